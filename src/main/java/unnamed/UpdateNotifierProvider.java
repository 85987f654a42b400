/*
 * Dagger factory that builds an UpdateNotifier on each get from the current context, activity and
 * app info. It throws a NullPointerException with the message if ActivityModule.provideNotifier
 * returns null. Under DaggerComponent the context and activity arguments are the same activity
 * object, and the app info is the one given to the module.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateNotifierProvider implements Factory<UpdateNotifier> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AppInfo> appInfoProvider;

  @Override
  public final UpdateNotifier get() {
    return Preconditions.checkNotNull(ActivityModule.provideNotifier(
        contextProvider.get(), activityProvider.get(), appInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts run only when assertions are enabled; without them a null provider is kept and
   * fails at the first get.
   */
  private UpdateNotifierProvider(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<AppInfo> appInfoProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
  }

  public static Factory<UpdateNotifier> create(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<AppInfo> appInfoProvider) {
    return new UpdateNotifierProvider(module, contextProvider, activityProvider, appInfoProvider);
  }
}
