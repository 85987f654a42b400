/*
 * Supplies a new AppContextHolder on each get(), built by AppModule from whatever the Context and
 * Application providers return at that call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;
import android.content.Context;

public final class AppContextHolderFactory implements Factory<AppContextHolder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public final AppContextHolder get() {
    // provideAppContextHolder returns a freshly constructed object, so this null check never
    // fails; both providers are queried again on every call.
    return Preconditions.checkNotNull(AppModule.provideAppContextHolder(contextProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private AppContextHolderFactory(AppModule module, Provider<Context> contextProvider, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    // These checks run only with assertions enabled; otherwise a null provider is stored and fails
    // later, in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<AppContextHolder> create(AppModule module, Provider<Context> contextProvider, Provider<Application> applicationProvider) {
    return new AppContextHolderFactory(module, contextProvider, applicationProvider);
  }
}
