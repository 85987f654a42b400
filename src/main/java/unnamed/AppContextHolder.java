/*
 * A plain holder for the context and application given at construction; the constructor leaves the
 * config field null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppContextHolder {
    public AppConfig config;
    public Context context;
    public Application application;

    public AppContextHolder(Context context, Application application) {
        this.context = context;
        this.application = application;
    }
}
