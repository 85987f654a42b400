package unnamed;

/**
 * Receives the outcome of one request: the parsed body or the error.
 */
public interface ResultCallback<T, E> {

    /**
     * Gets the parsed body; T is Void when the reply carries none.
     */
    void onSuccess(T result);

    void onError(E error);
}
