// Stand-in for the Pushe SDK's message processor type (co.ronash.pushe.processor.MessageProcessor, not served).
package co.ronash.pushe.processor;

import android.content.Context;

import co.ronash.pushe.upstream.UpstreamMessage;

/** Acts on the device once a message of its type has been sent. */
public interface MessageProcessor {
    void process(Context context, UpstreamMessage message);
}
