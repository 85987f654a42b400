// Stand-in for the Pushe SDK's id generator (co.ronash.pushe.util.IdGenerator, not served).
package co.ronash.pushe.util;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out process-unique positive ids for notifications and pending-intent request codes. */
public class IdGenerator {
    private static final AtomicInteger last = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    public static int nextId() {
        int id = last.incrementAndGet();
        if (id <= 0) {
            last.compareAndSet(id, 1);
            return last.incrementAndGet();
        }
        return id;
    }

    public static int generate() {
        return nextId();
    }
}
