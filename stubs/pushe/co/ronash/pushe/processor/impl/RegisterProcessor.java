// Stand-in for the Pushe SDK's registration processor (co.ronash.pushe.processor.impl.RegisterProcessor, not served).
package co.ronash.pushe.processor.impl;

import android.content.Context;

import co.ronash.pushe.db.MessageDatabase;
import co.ronash.pushe.processor.MessageProcessor;
import co.ronash.pushe.upstream.RegisterMessage;
import co.ronash.pushe.upstream.UpstreamMessage;

/** Remembers the token a sent registration carried. */
public class RegisterProcessor implements MessageProcessor {
    @Override
    public void process(Context context, UpstreamMessage message) {
        if (message instanceof RegisterMessage) {
            MessageDatabase.getInstance(context).setString("registered_token", ((RegisterMessage) message).getToken());
        }
    }
}
