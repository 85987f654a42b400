/*
 * Checks the JSON payloads of upstream reports and how they read back through parsers.
 * Notification reports carry the original message id, a status, a time and an optional button id,
 * and a stored one is read back through the parser looked up by its type code. Delivery reports
 * name the received message and get a message id of their own. The open-app report writes
 * foreground as text and reads unset fields back as null. List messages keep their array even when
 * it is empty.
 */
package co.ronash.pushe.upstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import co.ronash.pushe.message.request.RequestMessage;
import co.ronash.pushe.util.JsonObject;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON of the reports the SDK sends upstream, and reading a stored report back by its type code. */
@RunWith(RobolectricTestRunner.class)
public class UpstreamReportTest {

    @Test
    public void notificationReportCarriesTheTappedButtonAndReadsBack() {
        // The button id goes in as the int 2 and comes out as the string "2".
        JsonObject json = new NotificationMessageFactory().create("m1", "clicked", 2).toPayload();
        assertEquals("m1", json.getString("orig_msg_id"));
        assertEquals("clicked", json.getString("status"));
        assertEquals("2", json.getString("btn_id"));
        assertNotNull(json.getString("time"));

        // Stored reports are read back through the parser of their type's code.
        JsonObject again = MessageType.fromCode(MessageType.NOTIFICATION.getCode()).getParser().parse(json).toPayload();
        assertEquals("2", again.getString("btn_id"));
        assertEquals("clicked", again.getString("status"));

        // A tap on the body has no button, and none appears after a round trip either.
        JsonObject body = new NotificationMessageFactory().create("m1", "clicked", null).toPayload();
        // With a null button the key reads back as null, both here and after a parse.
        assertNull(body.getString("btn_id"));
        assertNull(new NotificationMessageFactory().parse(body).toPayload().getString("btn_id"));
    }

    @Test
    public void deliveryReportNamesTheReceivedMessageAndHasItsOwnId() {
        DeliveryReport report = new DeliveryMessageFactory().createFor(new RequestMessage("m9"));
        JsonObject json = report.toPayload();
        assertEquals("m9", json.getString("orig_msg_id"));
        assertEquals("delivered", json.getString("status"));
        assertNotNull("the report's own message_id", json.getString("message_id"));
        // The report's own id must differ from the id of the message it reports on.
        assertNotEquals("m9", json.getString("message_id"));
    }

    @Test
    public void openAppReportSendsForegroundAsTextAndLeavesOutUnknowns() {
        OpenAppReport report = new OpenAppReport();
        report.foreground = true;
        JsonObject json = report.toPayload();
        // foreground goes out under key t11 as the string "true", not as a JSON boolean.
        assertEquals("true", json.getString("t11"));
        // Fields that were never set read back as null.
        assertNull(json.getString("ip"));
        assertNull(json.getString("network_type"));

        // network_type is added by hand to check that the parser maps it into networkType
        // alongside foreground.
        json.putString("network_type", "wifi");
        OpenAppReport read = new OpenAppMessageFactory().parseJson(json);
        assertTrue(read.foreground);
        assertEquals("wifi", read.networkType);
    }

    @Test
    public void wifiListKeepsItsOrderAndAnEmptyListIsStillSent() {
        JsonObject a = new JsonObject();
        a.putString("ssid", "first");
        JsonObject b = new JsonObject();
        b.putString("ssid", "second");
        WifiListMessage message = new WifiListMessage();
        message.setNetworks(Arrays.asList(a, b));
        JsonObject json = message.toPayload();
        // optArray is called with a null default; the entries keep the list order, a at index 0
        // and b at index 1.
        assertEquals("first", json.optArray("t16", null).getObject(0).getString("ssid"));
        assertEquals("second", json.optArray("t16", null).getObject(1).getString("ssid"));

        // With no networks set, t16 is still present as an empty array, so optArray returns it and
        // not the null default; the same holds for t14 of SyncAppsMessage.
        assertEquals(0, new WifiListMessage().toPayload().optArray("t16", null).size());
        assertEquals(0, new SyncAppsMessage().toPayload().optArray("t14", null).size());
    }
}
