/*
 * Dagger factory that returns a new DefaultUpdateConfig on every get. DaggerComponent caches it,
 * so the controller, downloader, download task and dialog share one config.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateConfigProvider implements Factory<UpdateConfig> {
  private final ActivityModule module;

  @Override
  public final UpdateConfig get() {
    return Preconditions.checkNotNull(ActivityModule.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private UpdateConfigProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<UpdateConfig> create(ActivityModule module) {
    return new UpdateConfigProvider(module);
  }
}
