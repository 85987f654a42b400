/*
 * Builds a new BookmarkManager on every get() from the AccountManager, FavoriteApi and Context its
 * three providers yield at that moment. The module is asserted non-null at construction, while the
 * provide method it calls is static.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

public final class BookmarkManagerFactory implements Factory<BookmarkManager> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FavoriteApi> favoriteApiProvider;

  private final Provider<Context> contextProvider;

  @Override
  public final BookmarkManager get() {
    // Arguments evaluate left to right: account, favorite API, then context; a throw from any
    // provider stops the rest.
    return Preconditions.checkNotNull(AppModule.provideBookmarkManager(accountManagerProvider.get(), favoriteApiProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private BookmarkManagerFactory(AppModule module, Provider<AccountManager> accountManagerProvider, Provider<FavoriteApi> favoriteApiProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // Asserts act only with assertions enabled; a null provider would otherwise fail inside get().
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert favoriteApiProvider != null;
    this.favoriteApiProvider = favoriteApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<BookmarkManager> create(AppModule module, Provider<AccountManager> accountManagerProvider, Provider<FavoriteApi> favoriteApiProvider, Provider<Context> contextProvider) {
    return new BookmarkManagerFactory(module, accountManagerProvider, favoriteApiProvider, contextProvider);
  }
}
