package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application passed in at construction; the static provide methods only build objects
 * from the arguments they are given.
 */
public class AppModule {

    Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Builds a fresh Navigator on each call; nothing here caches it.
     */
    static Navigator provideNavigator(AccountManager appConfig) {
        return new Navigator(appConfig);
    }

    /**
     * Each call returns a new BookmarkManager bound to the given AccountManager, FavoriteApi and
     * Context.
     */
    static BookmarkManager provideSession(AccountManager appConfig, FavoriteApi scheduler, Context context) {
        return new BookmarkManager(appConfig, scheduler, context);
    }

    static Analytics provideAnalytics(AccountManager appConfig, Context context) {
        return new Analytics(appConfig, context);
    }

    /**
     * Takes both a Context and the Application so the holder keeps both references.
     */
    static AppContextHolder provideResources(Context context, Application application) {
        return new AppContextHolder(context, application);
    }

    static PermissionDialogListener provideStore(PreferenceStore apiService) {
        return new PermissionDialogListener(apiService);
    }
}
