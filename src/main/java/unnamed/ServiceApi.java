package unnamed;

/**
 * Callback-based request operations. Each method takes a tag that refers to the request and
 * reports either a typed result or an ErrorDto through the callback.
 */
public interface ServiceApi {

    /**
     *
     * @param type the ContentType value of the purchases
     * @param pageNumber page number
     * @param pageSize page size
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadPurchases(
            int type, int pageNumber, int pageSize, Object tag, ResultCallback<SearchResult, ErrorDto> callback);

    /**
     *
     * @param pageNumber page number
     * @param pageSize page size
     * @param tag a tag for referencing this request
     * @param callback request result callback
     */
    void loadBookmarks(
            int pageNumber, int pageSize, Object tag, ResultCallback<ContentPage, ErrorDto> callback);

    /**
     * @param tag      a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void fetchUser(Object tag, ResultCallback<UserProfile, ErrorDto> callback);

    /**
     * @param mobile   mobile number
     * @param tag      tag for referencing this request
     * @param callback callback for handling operation results
     */
    void requestForgotCode(String mobile, Object tag, ResultCallback<Void, ErrorDto> callback);

    /**
     * @param msisdn   mobile number
     * @param code     one-time code
     * @param tag      tag for referencing this request
     * @param callback callback for handling operation results
     */
    void
    activate(String msisdn, String code, Object tag, ResultCallback<LoginResponse, ErrorDto> callback);

    /**
     * @param msisdn            mobile number
     * @param password          new password
     * @param repeatPassword    the password repeated
     * @param tag               a tag for referencing this request
     * @param callback          callback for handling operation results
     */
    void setPassword(String msisdn, String password, String repeatPassword,
                            Object tag, ResultCallback<Void, ErrorDto> callback);

    /**
     * @param msisdn            mobile number
     * @param oldPassword       current password
     * @param newPassword       new password
     * @param confirmPassword   the new password repeated
     * @param tag               a tag for referencing this request
     * @param callback          callback for handling operation results
     */
    void changePassword(String msisdn, String oldPassword, String newPassword,
                             String confirmPassword, Object tag,
                             ResultCallback<Void, ErrorDto> callback);

    /**
     * @param nickName the new nickname
     * @param tag     a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void updateNickName(String nickName, Object tag, ResultCallback<Void, ErrorDto> callback);

    /**
     * @param mobileNumber mobile number
     * @param password     password
     * @param tag          a tag for referencing this request
     * @param callback     request result callback
     */
    void login(String mobileNumber, String password, Object tag,
                                ResultCallback<LoginResponse, ErrorDto> callback);

    /**
     * @param msisdn          mobile number
     * @param code            recovery code
     * @param password        new password
     * @param repeatPassword  the new password repeated
     * @param tag             a tag for referencing this request
     * @param callback        callback for handling operation results
     */
    void resetPassword(String msisdn, String code, String password,
                             String repeatPassword, Object tag,
                             ResultCallback<Void, ErrorDto> callback);

    /**
     * @param mobileNumber mobile number
     * @param origin       origin of the sign-up
     * @param tag          a tag for referencing this request
     * @param callback     request result callback
     */
    void register(String mobileNumber, String origin, Object tag,
                                 ResultCallback<ParseRule, ErrorDto> callback);

}
