/*
 * Returns module.application as read at each get(); a null value throws NullPointerException with
 * the Dagger message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  @Override
  public final Application get() {
    return Preconditions.checkNotNull(module.application, "Cannot return null from a non-@Nullable @Provides method");
  }

  private ApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
