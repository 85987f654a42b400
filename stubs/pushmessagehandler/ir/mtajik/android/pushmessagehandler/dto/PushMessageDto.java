// Stand-in for the push-message-handler library's message
// (ir.mtajik.android.pushmessagehandler.dto.PushMessageDto, not served); Gson fills it from the
// push payload's custom data.
package ir.mtajik.android.pushmessagehandler.dto;

import android.net.Uri;

/**
 * A push message's custom data: "type" names the screen (a deep-link host such as contentSerie or
 * link), "contentSerieId" and "url" are that screen's arguments.
 */
public class PushMessageDto {
    public static final String SCHEME = "pushmessage";

    private String id;
    private String message;
    private String type;
    private String contentSerieId;
    private String url;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The deep link for the message, e.g. pushmessage://contentSerie?contentSerieId=12 or
     * pushmessage://link?url=...; null when the message names no screen.
     */
    public Uri toDeepLink() {
        if (type == null || type.isEmpty()) return null;
        Uri.Builder builder = new Uri.Builder().scheme(SCHEME).authority(type);
        if (contentSerieId != null) builder.appendQueryParameter("contentSerieId", contentSerieId);
        if (url != null) builder.appendQueryParameter("url", url);
        return builder.build();
    }
}
