// Stand-in for the Pushe SDK's notification message (co.ronash.pushe.message.request.NotificationConfig,
// not served); the server's delivery of it is a host that is not rebuilt.
package co.ronash.pushe.message.request;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.util.JsonArray;
import co.ronash.pushe.util.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** What a notification message asks to show, read from its JSON payload. */
public class NotificationConfig extends RequestMessage {
    private final JsonObject payload;
    private final Action action;
    private final List<NotificationAction> actions = new ArrayList<>();

    /**
     * "action" and each "buttons" element's "action" are objects whose "type" names an ActionType
     * and whose other keys go to that action's factory.
     */
    public NotificationConfig(JsonObject payload) {
        super(payload.getString("message_id"));
        this.payload = payload;
        this.action = readAction(payload.optObject("action", null));
        JsonArray buttons = payload.optArray("buttons", null);
        if (buttons != null) {
            for (int i = 0; i < buttons.size(); i++) {
                JsonObject button = buttons.getObject(i);
                if (button != null) {
                    actions.add(new NotificationAction(button.optInt("id", i), button.getString("title"),
                            button.getString("icon"), readAction(button.optObject("action", null))));
                }
            }
        }
    }

    private static Action readAction(JsonObject json) {
        if (json == null) return null;
        ActionType type = ActionType.fromName(json.getString("type"));
        return type == null ? null : type.getFactory().create(json);
    }

    /** True makes the notification ongoing. */
    public boolean isOngoing() {
        return payload.optBoolean("ongoing", false);
    }

    public long getTimestamp() {
        return payload.optLong("timestamp", System.currentTimeMillis());
    }

    public Action getAction() {
        return action;
    }

    public String getCustomLayoutUrl() {
        return payload.getString("custom_layout_url");
    }

    public String getContentTitle() {
        return payload.getString("content_title");
    }

    public String getContentText() {
        return payload.getString("content_text");
    }

    public String getTicker() {
        return payload.getString("ticker");
    }

    public String getImageUrl() {
        return payload.getString("image_url");
    }

    public String getTitle() {
        return payload.getString("title");
    }

    public String getBigText() {
        return payload.getString("big_text");
    }

    public String getSummary() {
        return payload.getString("summary");
    }

    public String getBigPictureUrl() {
        return payload.getString("big_picture_url");
    }

    public String getLargeIconUrl() {
        return payload.getString("large_icon_url");
    }

    public String getIconName() {
        return payload.getString("icon");
    }

    public String getSoundName() {
        return payload.getString("sound");
    }

    public boolean useDefaultIcon() {
        return payload.optBoolean("use_pushe_icon", false);
    }

    public int getLightColor() {
        return payload.optInt("led_color", 0);
    }

    public int getLightOnMs() {
        return payload.optInt("led_on_ms", 0);
    }

    public int getLightOffMs() {
        return payload.optInt("led_off_ms", 0);
    }

    public Iterable<NotificationAction> getActions() {
        return actions;
    }

    /** A notification button. */
    public static class NotificationAction {
        private final int id;
        private final String title;
        private final String iconName;
        private final Action action;

        public NotificationAction(int id, String title, String iconName, Action action) {
            this.id = id;
            this.title = title;
            this.iconName = iconName;
            this.action = action;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIconName() {
            return iconName;
        }

        public Action getAction() {
            return action;
        }
    }
}
