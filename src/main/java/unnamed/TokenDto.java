/*
 * Serializable, non-final holder of one token string, which DefaultTokenDto subclasses.
 */
package unnamed;

import java.io.Serializable;

public class TokenDto implements Serializable {

    public String token;
}
