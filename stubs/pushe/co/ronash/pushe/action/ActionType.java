// Stand-in for the Pushe SDK's action kinds (co.ronash.pushe.action.ActionType, not served).
package co.ronash.pushe.action;

import co.ronash.pushe.action.actions.BazaarRateActionFactory;
import co.ronash.pushe.action.actions.DefaultActionFactory;
import co.ronash.pushe.action.actions.DialogActionFactory;
import co.ronash.pushe.action.actions.DismissActionFactory;
import co.ronash.pushe.action.actions.DownloadActionFactory;
import co.ronash.pushe.action.actions.DownloadAndWebviewActionFactory;
import co.ronash.pushe.action.actions.ShowInWebviewActionFactory;
import co.ronash.pushe.action.actions.UrlActionFactory;

/** The kinds of action, each with its payload name and the factory that reads it. */
public enum ActionType {
    DEFAULT("default", new DefaultActionFactory()),
    URL("url", new UrlActionFactory()),
    CAFE_BAZAAR_RATE("cafe_bazaar_rate", new BazaarRateActionFactory()),
    DIALOG("dialog", new DialogActionFactory()),
    DISMISS("dismiss", new DismissActionFactory()),
    DOWNLOAD("download", new DownloadActionFactory()),
    DOWNLOAD_AND_WEBVIEW("download_and_webview", new DownloadAndWebviewActionFactory()),
    SHOW_IN_WEBVIEW("show_in_webview", new ShowInWebviewActionFactory());

    private final String name;
    private final ActionFactory factory;

    ActionType(String name, ActionFactory factory) {
        this.name = name;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public ActionFactory getFactory() {
        return factory;
    }

    /** Null for an unknown or null name. */
    public static ActionType fromName(String name) {
        for (ActionType type : values()) {
            if (type.name.equals(name)) return type;
        }
        return null;
    }
}
