/*
 * Runs once when the process starts, before any activity: stores the application as a static
 * context, builds the app-level component from AppModule, and then builds the UI component from a
 * builder carrying that component. The UI component must come second because its builder is handed
 * appComponent. Last, OneSignal push handling starts, with one handler for received notifications
 * and one for opened notifications, each given this application.
 */
package ir.fenberia.core;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;

import unnamed.AppComponent;
import unnamed.AppComponentBuilder;
import unnamed.AppComponentImpl;
import unnamed.ApplicationComponent;
import unnamed.AppModule;
import unnamed.PushMessageOpenedHandler;
import unnamed.PushMessageReceivedHandler;
import unnamed.UiComponent;

/**
 * Builds the app-level component, then the UI component that reads it through its builder.
 */
public class FenberiaApplication extends Application {
    /**
     * Null until onCreate runs, so getAppContext must not be called before the application exists.
     */
    private static Context appContext;
    public AppComponent appComponent;
    public UiComponent uiComponent;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        appComponent = new ApplicationComponent(new AppModule(this));
        appComponent.inject(this);
        AppComponentBuilder builder = AppComponentImpl.builder();
        builder.appComponent = appComponent;
        uiComponent = new AppComponentImpl(builder);
        OneSignal.startInit(this)
                .setNotificationReceivedHandler(new PushMessageReceivedHandler(this))
                .setNotificationOpenedHandler(new PushMessageOpenedHandler(this))
                .init();
    }
}
