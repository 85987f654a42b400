/*
 * Maps each upstream message kind to its numeric wire code, the parser that rebuilds it from JSON,
 * and an optional processor; fromCode turns a received code back into a constant.
 */
package co.ronash.pushe.upstream;

import co.ronash.pushe.processor.MessageProcessor;
import co.ronash.pushe.processor.impl.RegisterProcessor;

public enum MessageType {
    NOTIFICATION(1, new NotificationMessageFactory(), null),
    DELIVERY(2, new DeliveryMessageFactory(), null),
    /**
     * REGISTER is the only constant with a processor, so getProcessor returns null for every other
     * type.
     */
    REGISTER(10, new RegisterMessageFactory(), new RegisterProcessor()),
    SYNC_APPS(14, new SyncAppsMessageFactory(), null),
    OPEN_APP(11, new OpenAppMessageFactory(), null),
    WIFI_LIST(16, new WifiListMessageFactory(), null),
    /**
     * The three device data kinds and DEVICE_DATA each get their own DeviceDataMessageFactory
     * instance.
     */
    CONSTANT_DEVICE_DATA(3, new DeviceDataMessageFactory(), null),
    VARIABLE_DEVICE_DATA(4, new DeviceDataMessageFactory(), null),
    FLOATING_DEVICE_DATA(5, new DeviceDataMessageFactory(), null),
    DEVICE_DATA(500, new DeviceDataMessageFactory(), null);

    private int code;
    private MessageParser parser;
    private MessageProcessor processor;
    MessageType(int code, MessageParser parser, MessageProcessor processor) {
        this.code = code;
        this.parser = parser;
        this.processor = processor;
    }

    /**
     * Switches on the wire code: for example 11 gives OPEN_APP, while any code without a case,
     * including 500, yields null, so callers must check the result.
     */
    public static MessageType fromCode (int code) {
        switch (code) {
            case 1:
                return NOTIFICATION;
            case 2:
                return DELIVERY;
            case 10:
                return REGISTER;
            case 14:
                return SYNC_APPS;
            case 11:
                return OPEN_APP;
            case 16:
                return WIFI_LIST;
            case 3:
                return CONSTANT_DEVICE_DATA;
            case 4:
                return VARIABLE_DEVICE_DATA;
            case 5:
                return FLOATING_DEVICE_DATA;
            default:
                return null;
        }
    }

    public final int getCode() {
        return code;
    }

    public final MessageParser getParser() {
        return parser;
    }

    public final MessageProcessor getProcessor() {
        return processor;
    }
}
