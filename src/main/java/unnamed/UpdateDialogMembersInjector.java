/*
 * Fills an UpdateDialog's controller, config, notifier, context and strings fields from five
 * providers, in that order, on every injectMembers call. With DaggerComponent's cached providers,
 * asking for the controller first builds the launcher, download task and their dependencies before
 * the notifier is built. A null dialog is rejected before any provider is touched, so no part of
 * the graph is built for it.
 */
package unnamed;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateDialogMembersInjector implements MembersInjector<UpdateDialog> {
  private final Provider<UpdateController> controllerProvider;

  private final Provider<UpdateConfig> configProvider;

  private final Provider<UpdateNotifier> notifierProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DialogStrings> stringsProvider;

  @Override
  public final void injectMembers(UpdateDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = controllerProvider.get();
    instance.config = configProvider.get();
    instance.notifier = notifierProvider.get();
    // Under DaggerComponent this is the module's activity, supplied through ContextProvider.
    instance.context = contextProvider.get();
    instance.strings = stringsProvider.get();
  }

  /**
   * The asserts run only when assertions are enabled; without them a null provider fails at the
   * first injectMembers.
   */
  private UpdateDialogMembersInjector(
      Provider<UpdateController> controllerProvider,
      Provider<UpdateConfig> configProvider,
      Provider<UpdateNotifier> notifierProvider,
      Provider<Context> contextProvider,
      Provider<DialogStrings> stringsProvider) {
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  public static MembersInjector<UpdateDialog> create(
      Provider<UpdateController> controllerProvider,
      Provider<UpdateConfig> configProvider,
      Provider<UpdateNotifier> notifierProvider,
      Provider<Context> contextProvider,
      Provider<DialogStrings> stringsProvider) {
    return new UpdateDialogMembersInjector(
        controllerProvider, configProvider, notifierProvider, contextProvider, stringsProvider);
  }
}
