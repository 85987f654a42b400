/*
 * Request body carrying one private refresh token string set by the constructor.
 */
package unnamed;

public final class RefreshTokenRequest {
    private String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
