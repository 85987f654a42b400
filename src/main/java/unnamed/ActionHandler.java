package unnamed;

/**
 * Single callback taking an Action.
 */
public interface ActionHandler {
    void onAction(Action action);
}
