/*
 * Stand-in for the mobile operator's SMS (VAS) billing, which charges a subscriber who sends a
 * purchase keyword. It charges nobody: a keyword counts as paid for a number only after a test's
 * own call to grant(...) for that pair; every other request answers unpaid.
 */
package vasbilling;

import java.util.HashSet;
import java.util.Set;

/**
 * The operator's keyword billing as the app reaches it.
 */
public final class SmsBilling {

    private static final Set<String> granted = new HashSet<>();

    private SmsBilling() {
    }

    /**
     * Test hook: lets the next requests of this number for this keyword answer paid.
     */
    public static synchronized void grant(String msisdn, String keyword) {
        granted.add(msisdn + "\n" + keyword);
    }

    /**
     * Sends the keyword from the number; true when the operator charged it.
     */
    public static synchronized boolean send(String msisdn, String keyword) {
        return granted.contains(msisdn + "\n" + keyword);
    }
}
