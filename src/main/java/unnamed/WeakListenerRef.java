/*
 * Holds a weakly referenced listener and a duration; matches is true only for a non-null listener
 * identical to the one held.
 */
package unnamed;

import java.lang.ref.WeakReference;

final class WeakListenerRef {

    WeakReference<Listener> listenerRef;
    int duration;

    final boolean matches(Listener listener) {
        return listener != null && listenerRef.get() == listener;
    }
}
