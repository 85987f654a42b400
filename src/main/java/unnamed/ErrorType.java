package unnamed;

/**
 * Why a request failed: no connection, an unexpected failure, or an error body from the server.
 */
public enum ErrorType {
    NETWORK_ERROR,
    UNKNOWN_ERROR,
    /**
     * ERROR_BODY is the only type where the server replied.
     */
    ERROR_BODY
}
