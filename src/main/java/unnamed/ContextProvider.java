/*
 * Supplies the module's activity as the graph's Context, reading the field on each get call and
 * throwing a NullPointerException with the message if it is null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final ActivityModule module;

  @Override
  public final Context get() {
    return Preconditions.checkNotNull(module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  private ContextProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ContextProvider(module);
  }
}
