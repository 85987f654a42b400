/*
 * Builds and reads delivery reports for received messages: createFor and create start a new report
 * through the inherited initialize step, while parse and parseJson rebuild one from JSON through
 * readCommonFields.
 */
package co.ronash.pushe.upstream;

import co.ronash.pushe.message.request.RequestMessage;
import co.ronash.pushe.util.JsonObject;

public class DeliveryMessageFactory extends MessageParser {

    /**
     * Acknowledges a received message by reusing its message id as the report's original id.
     */
    public DeliveryReport createFor(RequestMessage receivedMessage) {
        return create(receivedMessage.getMessageId());
    }

    public DeliveryReport parseJson(JsonObject jsonObject) {
        DeliveryReport report = new DeliveryReport();
        readCommonFields(report, jsonObject);
        report.setMessageId(jsonObject.getString("orig_msg_id"));
        return report;
    }

    public DeliveryReport create(String messageId) {
        DeliveryReport deliveryReport = new DeliveryReport();
        initialize(deliveryReport);
        deliveryReport.setMessageId(messageId);
        return deliveryReport;
    }

    @Override
    public UpstreamMessage parse(JsonObject jsonObject) {
        return parseJson(jsonObject);
    }
}
