/*
 * Serializable user profile: msisdn, nickname, a private image URL and whether a password is set.
 */
package unnamed;

import java.io.Serializable;

public final class UserProfile implements Serializable {

    public String msisdn;

    public String nickName;

    private String imageUrl;

    public boolean isPasswordSet;

}
