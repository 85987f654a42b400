package unnamed;

import android.app.Activity;
import android.content.Context;
import dagger.internal.Preconditions;

public final class UpdateDialog {
  UpdateController controller;

  UpdateConfig config;

  UpdateNotifier notifier;

  public Context context;

  DialogStrings strings;

  Activity activity;

  AppInfo appInfo;

  public UpdateDialog(Activity activity, AppInfo appInfo) {
    this.activity = activity;
    this.appInfo = appInfo;

    // Each dialog builds its own graph: a kept one would hold the first activity and its
    // download task, which runs only once.
    InjectorHolder.instance = null;
    if (InjectorHolder.instance == null) {
      ComponentBuilder builder = DaggerComponent.builder();

      builder.module = Preconditions.checkNotNull(new ActivityModule(activity, appInfo));

      if (builder.module == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }

      InjectorHolder.instance = new DaggerComponent(builder);
    }

    InjectorHolder.instance.inject(this);

    // The registry's texts replace the defaults; a message given below still overrides them.
    if (appInfo.stringRegistry != null) {
      this.strings.load(appInfo.stringRegistry);
    }

    // appInfo must not be null. A message given here overrides the default until a server reply
    // replaces it.
    if (appInfo.updateMessage != null) {
      this.strings.setUpdateMessage(appInfo.updateMessage);
    }
  }
}
