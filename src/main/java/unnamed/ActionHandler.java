/*
 * Single-method callback that receives an Action object to act on.
 */
package unnamed;

import co.ronash.pushe.action.Action;

public interface ActionHandler {
    void onAction(Action action);
}
