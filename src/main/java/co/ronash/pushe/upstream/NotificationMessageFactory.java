/*
 * Creates notification reports locally or parses them from JSON, where missing fields fall back to
 * empty strings and a missing or non-numeric button id becomes null.
 */
package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonObject;

public class NotificationMessageFactory extends MessageParser {

    public NotificationReport create(String messageId, String status, Integer buttonId) {
        NotificationReport report = new NotificationReport();
        initialize(report);
        report.setMessageId(messageId);
        report.setStatus(status);
        report.setButtonId(buttonId);
        return report;
    }

    @Override
    public UpstreamMessage parse(JsonObject jsonObject) {
        NotificationReport report = new NotificationReport();
        readCommonFields(report, jsonObject);
        report.setMessageId(jsonObject.optString("orig_msg_id", ""));
        report.setStatus(jsonObject.optString("status", ""));
        Integer buttonId;
        try {
            // A missing btn_id gives an empty string, which parseInt rejects; so "3" yields 3,
            // while "" or "abc" yields null.
            buttonId = Integer.parseInt(jsonObject.optString("btn_id", ""));
        } catch (NumberFormatException e) {
            buttonId = null;
        }
        report.setButtonId(buttonId);
        return report;
    }
}
