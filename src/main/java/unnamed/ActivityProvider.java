/*
 * Dagger factory that returns the module's activity field, read again on each get call, and throws
 * a NullPointerException with the given message if that field is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Activity;

public final class ActivityProvider implements Factory<Activity> {
  private final ActivityModule module;

  @Override
  public final Activity get() {
    return Preconditions.checkNotNull(module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  private ActivityProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityProvider(module);
  }
}
