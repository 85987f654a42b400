/*
 * Returns the Application's application context on each get(); a null Application throws
 * NullPointerException, and a null context fails the Dagger null check.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  @Override
  public final Context get() {
    return Preconditions.checkNotNull(module.application.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
