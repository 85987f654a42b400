/*
 * Serializable login result: access and refresh tokens plus the user's profile.
 */
package unnamed;

import java.io.Serializable;

public final class LoginResponse implements Serializable {

    public TokenDto accessToken;

    public TokenDto refreshToken;

    public UserProfile profile;

}
