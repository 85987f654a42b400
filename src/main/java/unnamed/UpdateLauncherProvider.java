/*
 * Dagger factory that builds an UpdateLauncher on each get from the current dialog controller and
 * activity. It asks for the dialog controller before the activity, so under DaggerComponent the
 * installer, downloader and download task are created first. A null from
 * ActivityModule.provideLauncher is reported as a NullPointerException with the message.
 */
package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateLauncherProvider implements Factory<UpdateLauncher> {
  private final ActivityModule module;

  private final Provider<DialogController> dialogControllerProvider;

  private final Provider<Activity> activityProvider;

  @Override
  public final UpdateLauncher get() {
    return Preconditions.checkNotNull(
        ActivityModule.provideLauncher(dialogControllerProvider.get(), activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts run only when assertions are enabled.
   */
  private UpdateLauncherProvider(
      ActivityModule module,
      Provider<DialogController> dialogControllerProvider,
      Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert dialogControllerProvider != null;
    this.dialogControllerProvider = dialogControllerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<UpdateLauncher> create(
      ActivityModule module,
      Provider<DialogController> dialogControllerProvider,
      Provider<Activity> activityProvider) {
    return new UpdateLauncherProvider(module, dialogControllerProvider, activityProvider);
  }
}
