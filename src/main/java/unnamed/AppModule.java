/*
 * Holds the Application plus static provide methods, each building a new object from its arguments
 * without caching; the factory classes call them from get().
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppModule {

    /**
     * Read directly by ApplicationFactory and ContextFactory; a null Application makes both of
     * them throw.
     */
    Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    static Navigator provideNavigator(AccountManager accountManager) {
        return new Navigator(accountManager);
    }

    static BookmarkManager provideBookmarkManager(AccountManager accountManager, FavoriteApi favoriteApi, Context context) {
        return new BookmarkManager(accountManager, favoriteApi, context);
    }

    static PaymentManager providePaymentManager(AccountManager accountManager, Context context) {
        return new PaymentManager(accountManager, context);
    }

    static AppContextHolder provideAppContextHolder(Context context, Application application) {
        return new AppContextHolder(context, application);
    }

    static PermissionDialogListener providePermissionDialogListener(PreferenceStore preferenceStore) {
        return new PermissionDialogListener(preferenceStore);
    }
}
