/*
 * Dagger factory that returns the module's appInfo field on each get call, and throws a
 * NullPointerException with the message when the field is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppInfoProvider implements Factory<AppInfo> {
  private final ActivityModule module;

  @Override
  public final AppInfo get() {
    return Preconditions.checkNotNull(module.appInfo, "Cannot return null from a non-@Nullable @Provides method");
  }

  private AppInfoProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<AppInfo> create(ActivityModule module) {
    return new AppInfoProvider(module);
  }
}
