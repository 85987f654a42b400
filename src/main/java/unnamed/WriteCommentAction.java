package unnamed;

/**
 * Callback of the write-comment button: starts a comment on the serie.
 */
public interface WriteCommentAction {

    /**
     * No argument is passed, so the implementer must already hold the serie.
     */
    void onWriteComment();
}
