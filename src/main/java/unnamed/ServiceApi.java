package unnamed;

/**
 * Callback-based request operations. Each method takes a tag that refers to the request and
 * reports either a typed result or an ErrorDto through the callback.
 */
public interface ServiceApi {

    /**
     *
     * @param productId id of the product
     * @param parentId  parent id of the product
     * @param pageNumber page number
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void fetchItemsPage(
            int productId, int parentId, int pageNumber, Object tag, ResultCallback<SearchResult, ErrorDto> callback);

    /**
     *
     * @param producerId producer id
     * @param familyId family id
     * @param tag a tag for referencing this request
     * @param callback request result callback
     */
    void loadBookmarks(
            int producerId, int familyId, Object tag, ResultCallback<ContentPage, ErrorDto> callback);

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
     * @param code     code
     * @param deviceId device id
     * @param tag      tag for referencing this request
     * @param callback callback for handling operation results
     */
    void
    activate(String code, String deviceId, Object tag, ResultCallback<LoginResponse, ErrorDto> callback);

    /**
     * @param firstName         first name
     * @param lastName          last name
     * @param invitationCode    invitation code
     * @param tag               a tag for referencing this request
     * @param callback          callback for handling operation results
     */
    void setPassword(String firstName, String lastName, String invitationCode,
                            Object tag, ResultCallback<Void, ErrorDto> callback);

    /**
     * @param firstName         first name
     * @param lastName          last name
     * @param invitationCode    invitation code
     * @param serialNumber      device serial number
     * @param tag               a tag for referencing this request
     * @param callback          callback for handling operation results
     */
    void changePassword(String firstName, String lastName, String invitationCode,
                             String serialNumber, Object tag,
                             ResultCallback<Void, ErrorDto> callback);

    /**
     * @param code    code
     * @param tag     a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void updateNickName(String code, Object tag, ResultCallback<Void, ErrorDto> callback);

    /**
     * @param mobileNumber mobile number
     * @param code         code
     * @param tag          a tag for referencing this request
     * @param callback     request result callback
     */
    void login(String mobileNumber, String code, Object tag,
                                ResultCallback<LoginResponse, ErrorDto> callback);

    /**
     * @param firstName       first name
     * @param lastName        last name
     * @param invitationCode  invitation code
     * @param serialNumber    device serial number
     * @param tag             a tag for referencing this request
     * @param callback        callback for handling operation results
     */
    void resetPassword(String firstName, String lastName, String invitationCode,
                             String serialNumber, Object tag,
                             ResultCallback<Void, ErrorDto> callback);

    /**
     * @param mobileNumber mobile number
     * @param code         code
     * @param tag          a tag for referencing this request
     * @param callback     request result callback
     */
    void register(String mobileNumber, String code, Object tag,
                                 ResultCallback<ParseRule, ErrorDto> callback);

}
