package unnamed;

/**
 * Click on the "all comments" row.
 */
public interface OpenCommentsListener {
    /**
     * Takes no argument; the implementer must already know which comments to open.
     */
    void onOpenComments();
}
