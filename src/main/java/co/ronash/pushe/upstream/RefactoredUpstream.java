package co.ronash.pushe.upstream;

/**
 * Carries only the common fields; its type maps to code 500.
 */
public class RefactoredUpstream extends UpstreamMessage {
    @Override
    public MessageType getType() {
        return MessageType.REFACTORED_UPSTREAM;
    }
}
