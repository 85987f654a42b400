/*
 * Turns one NotificationConfig into an Android Notification through the support-library
 * NotificationCompat builder. build runs fixed steps against a single builder: click and dismiss
 * PendingIntents, text or a custom layout with an optional expanded style, icons, lights, action
 * buttons and sound. Taps on the body and on buttons, and dismissals, become service intents to
 * ActionReceiver carrying the notification id, the config's message id and a response_action of
 * clicked or dismissed. Images named by URL are downloaded while building, and a failed download
 * throws NotificationException, so build returns no notification rather than one missing its
 * picture.
 */
package co.ronash.pushe.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import co.ronash.pushe.R;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.common.util.TextUtils2;
import co.ronash.pushe.exception.NotificationException;
import co.ronash.pushe.image.ImageDownloader;
import co.ronash.pushe.message.request.NotificationConfig;
import co.ronash.pushe.message.request.NotificationConfig.NotificationAction;
import co.ronash.pushe.task.TaskManager;
import co.ronash.pushe.task.impl.ActionReceiver;

import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompat.BigPictureStyle;
import android.support.v4.app.NotificationCompat.BigTextStyle;

public class NotificationBuilder extends NotificationBuilderBase {

    private Context context;
    private NotificationConfig config;
    /**
     * Written into every click and dismiss payload as text, so the receiver can tell which posted
     * notification the event belongs to.
     */
    private int notificationId;

    public NotificationBuilder(Context context, NotificationConfig config,
                               int notificationId) {
        this.context = context;
        this.config = config;
        this.notificationId = notificationId;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public Notification build() throws NotificationException {
        // A new builder is made on each call, and any NotificationException from the steps below
        // propagates out before builder.build() is reached.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        setPendingIntents(builder);
        setContentAndStyle(builder);
        setIcons(builder);
        setLights(builder);
        addButtons(builder);
        setSound(builder);

        // Whether the notification is ongoing comes from the config. The timestamp shown
        // is the config's, not the build time.
        builder.setOngoing(config.isOngoing());
        builder.setWhen(config.getTimestamp());

        return builder.build();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void setPendingIntents(NotificationCompat.Builder builder) {
        // The system treats PendingIntents with equal request code and intent as one, and
        // FLAG_UPDATE_CURRENT then replaces the stored extras with these. FLAG_IMMUTABLE keeps the
        // receiving side from altering the intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // Both intents target a service, and each request code comes from IdGenerator. The content
        // intent carries the config's own action, and a null button id marks it as a body tap.
        PendingIntent contentIntent = PendingIntent.getService(context,
                IdGenerator.generate(),
                createActionIntent(config.getAction(), null),
                flags);
        PendingIntent deleteIntent = PendingIntent.getService(context,
                IdGenerator.generate(),
                createDismissIntent(),
                flags);
        builder.setContentIntent(contentIntent);
        builder.setDeleteIntent(deleteIntent);
    }

    /**
     * Builds the "clicked" report for the body (buttonId null) or for a button (its id as text).
     * The payload and "action" name are those of the action passed in, the body's or the button's
     * own; without one the receiver falls back to its default action.
     */
    protected Intent createActionIntent(Action action, String buttonId) {
        JsonObject argumentObject = new JsonObject();
        if (action != null) {
            // The action's payload goes in first, so the fixed keys written after it win on any
            // name clash; for example, a payload key "action" is replaced by the action's name.
            argumentObject.putAll(action.toPayload());
            argumentObject.put("action", action.getName());
        }
        argumentObject.put("notification_id", String.valueOf(notificationId));
        argumentObject.put("orig_msg_id", config.getMessageId());
        argumentObject.put("response_action", "clicked");
        argumentObject.put("btn_id", buttonId);

        return TaskManager.getInstance(context)
                .createIntent(ActionReceiver.class, argumentObject);
    }

    /**
     * A dismissal carries no action and no button id, only the notification id, the message id and
     * the "dismissed" response.
     */
    protected Intent createDismissIntent() {
        JsonObject argumentObject = new JsonObject();
        argumentObject.put("notification_id", String.valueOf(notificationId));
        argumentObject.put("orig_msg_id", config.getMessageId());
        argumentObject.put("response_action", "dismissed");
        return TaskManager.getInstance(context)
                .createIntent(ActionReceiver.class, argumentObject);

    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void setContentAndStyle(NotificationCompat.Builder builder) throws NotificationException {
        // A custom layout replaces the plain title and text entirely. The ticker and expanded
        // style below are applied in either case.
        boolean isCustomLayout = (config.getCustomLayoutUrl() != null) && !config.getCustomLayoutUrl().isEmpty();
        if (isCustomLayout) {
            setCustomLayout(builder);
        } else {
            builder.setContentTitle(config.getContentTitle());
            builder.setContentText(config.getContentText());
        }

        if (config.getTicker() != null && !config.getTicker().isEmpty()) {
            builder.setTicker(config.getTicker());
        }

        NotificationCompat.Style style;
        // Precedence is image URL first, then a non-empty title or big text. For example, a config
        // with only big text gets a big-text style whose title falls back to the content title.
        if ((config.getImageUrl() != null) && !config.getImageUrl().isEmpty()) {
            style = createBigPictureStyle();
        } else if (((config.getTitle() != null) && !config.getTitle().isEmpty()) ||
                ((config.getBigText() != null) && !config.getBigText().isEmpty())) {
            style = createBigTextStyle();
        } else {
            style = null;
        }
        if (style != null) {
            builder.setStyle(style);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void setCustomLayout(NotificationCompat.Builder builder) throws NotificationException {
        // The layout must provide the pushe_notif_bkgrnd_image view. The downloaded bitmap fills
        // it, and a null download aborts the whole build.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.pushe_custom_notification);
        ImageDownloader imageDownloader = new ImageDownloader();
        Bitmap bigPic = imageDownloader.download(config.getCustomLayoutUrl());
        if (bigPic == null) {
            throw new NotificationException("Downloading pushe_custom_notification big icon failed");
        }
        remoteViews.setImageViewBitmap(R.id.pushe_notif_bkgrnd_image, bigPic);
        builder.setCustomContentView(remoteViews);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private NotificationCompat.Style createBigPictureStyle() throws NotificationException {
        BigPictureStyle style = new BigPictureStyle();
        if (config.getTitle() != null && !config.getTitle().isEmpty()) {
            style.setBigContentTitle(config.getTitle());
        }

        if (config.getSummary() != null && !config.getSummary().isEmpty()) {
            style.setSummaryText(config.getSummary());
        }

        ImageDownloader imageDownloader = new ImageDownloader();
        if ((config.getBigPictureUrl() != null) && !config.getBigPictureUrl().isEmpty()) {
            Bitmap bigPic = imageDownloader.download(config.getBigPictureUrl());
            if (bigPic == null) {
                throw new NotificationException("Downloading pushe_custom_notification big icon failed");
            }
            // The downloaded bitmap replaces the large icon in the expanded view.
            style.bigLargeIcon(bigPic);
        }

        if ((config.getImageUrl() != null) && !config.getImageUrl().isEmpty()) {
            Bitmap img = imageDownloader.download(config.getImageUrl());
            if (img == null) {
                throw new NotificationException("Downloading pushe_custom_notification image failed");
            }
            style.bigPicture(img);
        }
        return style;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private NotificationCompat.Style createBigTextStyle() {
        // Each field falls back to its collapsed counterpart: the title to the content title and
        // the big text to the content text. The summary is added only when present.
        BigTextStyle style = new BigTextStyle();
        if ((config.getTitle() != null) && !config.getTitle().isEmpty()) {
            style.setBigContentTitle(config.getTitle());
        } else {
            style.setBigContentTitle(config.getContentTitle());
        }
        if ((config.getBigText() != null) && !config.getBigText().isEmpty()) {
            style.bigText(config.getBigText());
        } else {
            style.bigText(config.getContentText());
        }
        if ((config.getSummary() != null) && !config.getSummary().isEmpty()) {
            style.setSummaryText(config.getSummary());
        }
        return style;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void setIcons(NotificationCompat.Builder builder) throws NotificationException {
        // Small-icon choice has three branches. A config flag selects the library's own icon. With
        // no icon name, Lollipop or later uses an app-supplied ic_silhouette drawable, and
        // otherwise the app's launcher icon is used. With a name, a drawable is looked up by that
        // name.
        boolean hasLargeIcon = (config.getLargeIconUrl() != null) && !config.getLargeIconUrl().isEmpty();

        if (config.useDefaultIcon()) {
            builder.setSmallIcon(R.drawable.ic_pushe);
        } else if (config.getIconName() == null || config.getIconName().isEmpty()) {
            boolean supportSilhouette = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
            int id = context.getResources().getIdentifier("ic_silhouette", "drawable", context.getPackageName());
            if (supportSilhouette && id > 0) {
                builder.setSmallIcon(id);
            } else {
                builder.setSmallIcon(context.getApplicationInfo().icon);
            }
        } else {
            String configIconName = config.getIconName();
            // Hyphens and spaces become underscores under an "ic_" prefix, so "arrow-up left"
            // looks up ic_arrow_up_left. When no drawable matches, id is 0 and no small icon is
            // set.
            String iconName = "ic_" + configIconName.replaceAll("[- ]", "_");
            int id = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());

            if (id > 0) {
                builder.setSmallIcon(id);
            }
        }

        // The large icon is optional, but once its URL is given, a failed download aborts the
        // build.
        if (hasLargeIcon) {
            Bitmap icon = new ImageDownloader().download(config.getLargeIconUrl());
            if (icon == null) {
                throw new NotificationException("Downloading pushe_custom_notification large image icon failed");
            }
            builder.setLargeIcon(icon);
        }
    }

    private void setLights(NotificationCompat.Builder builder) {
        // A colour of 0 means no light; any other value is applied with the config's on and off
        // durations in milliseconds.
        if (config.getLightColor() != 0) {
            builder.setLights(config.getLightColor(), config.getLightOnMs(), config.getLightOffMs());
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void addButtons(NotificationCompat.Builder builder) {
        if (config.getActions() != null) {
            for (NotificationAction action : config.getActions()) {
                // An icon that does not resolve falls back to an app-supplied ic_empty drawable,
                // which itself resolves to 0 if the app has none.
                int actionIconId = NotificationIconResolver.resolve(context, action.getIconName());
                if (actionIconId == 0) {
                    actionIconId = context.getResources().getIdentifier("ic_empty", "drawable", context.getPackageName());
                }
                // Each button carries its own action and its id as text, so the receiver can tell
                // button taps from body taps. Only FLAG_IMMUTABLE is set here, unlike the body's
                // intents.
                PendingIntent buttonIntent = PendingIntent.getService(context,
                        IdGenerator.generate(),
                        createActionIntent(action.getAction(), String.valueOf(action.getId())),
                        PendingIntent.FLAG_IMMUTABLE);
                builder.addAction(actionIconId, action.getTitle(), buttonIntent);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void setSound(NotificationCompat.Builder builder) {
        // Any non-empty sound name selects the system default notification sound; the name itself
        // is not used to pick a sound.
        if (!TextUtils2.isEmpty(config.getSoundName())) {
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        }
    }
}
