/*
 * Request body carrying one private nickname set by the constructor.
 */
package unnamed;

public final class NickNameRequest {
    private String nickName;

    public NickNameRequest(String nickName) {
        this.nickName = nickName;
    }
}
