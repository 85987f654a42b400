/*
 * Handles account operations: one-time-code activation, password login, sign-up, setting, changing
 * and resetting a password, loading the profile, updating the nickname, and paged bookmark and
 * purchase lists. Each method makes one call on the Retrofit service that the base class builds,
 * wrapping its arguments in a request object when the endpoint takes a body. It then hands the
 * call, the caller's callback and the tag to CallRegistry.enqueue, which records the call under
 * the tag and starts it asynchronously. Results come back only through the callback, and nothing
 * is returned or kept here.
 */
package unnamed;

import ir.fenberia.services.retrofit.RetrofitAccountService;

public final class AccountClient extends RetrofitServiceBase<RetrofitAccountService> implements ServiceApi {
    /**
     * The session is kept by the base class, whose interceptor and authenticator read it, and
     * replace its access token, on every request this client sends.
     */
    public AccountClient(AuthSession authSession) {
        super(authSession, RetrofitAccountService.class);
    }

    @Override
    public final void activate(String msisdn, String code, Object tag, ResultCallback<LoginResponse, ErrorDto> resultCallback) {
        // Both login paths pass the literal true as the first service argument; no other endpoint
        // here takes such an argument.
        CallRegistry.enqueue(this.service.loginByOtp(true, new MsisdnCodeRequest(msisdn, code)), resultCallback, tag);
    }

    @Override
    public final void login(String msisdn, String password, Object tag, ResultCallback<LoginResponse, ErrorDto> resultCallback) {
        // Logs in with phone number and password.
        CallRegistry.enqueue(this.service.loginByPassword(true, new MsisdnPasswordRequest(msisdn, password)), resultCallback, tag);
    }

    @Override
    public final void register(String msisdn, String origin, Object tag, ResultCallback<ParseRule, ErrorDto> resultCallback) {
        CallRegistry.enqueue(this.service.signUp(new MsisdnOriginRequest(msisdn, origin)), resultCallback, tag);
    }

    @Override
    public final void setPassword(String msisdn, String password, String repeatPassword, Object tag, ResultCallback<Void, ErrorDto> resultCallback) {
        CallRegistry.enqueue(this.service.setPassword(new SetPasswordRequest(msisdn, password, repeatPassword)), resultCallback, tag);
    }

    @Override
    public final void changePassword(String msisdn, String oldPassword, String newPassword, String confirmPassword, Object tag, ResultCallback<Void, ErrorDto> resultCallback) {
        CallRegistry.enqueue(this.service.changePassword(new ChangePasswordRequest(msisdn, oldPassword, newPassword, confirmPassword)), resultCallback, tag);
    }

    @Override
    public final void requestForgotCode(String msisdn, Object tag, ResultCallback<Void, ErrorDto> resultCallback) {
        CallRegistry.enqueue(this.service.forgotPassword(new MsisdnRequest(msisdn)), resultCallback, tag);
    }

    @Override
    public final void resetPassword(String msisdn, String code, String password, String repeatPassword, Object tag, ResultCallback<Void, ErrorDto> resultCallback) {
        // The reset body reuses RegisterRequest, filled in the order msisdn, code, password,
        // repeatPassword; swapping these arguments would send the code where a password is
        // expected.
        CallRegistry.enqueue(this.service.resetPassword(new RegisterRequest(msisdn, code, password, repeatPassword)), resultCallback, tag);
    }

    @Override
    public final void fetchUser(Object tag, ResultCallback<UserProfile, ErrorDto> resultCallback) {
        CallRegistry.enqueue(this.service.getProfile(), resultCallback, tag);
    }

    @Override
    public final void updateNickName(String nickName, Object tag, ResultCallback<Void, ErrorDto> resultCallback) {
        CallRegistry.enqueue(this.service.setNickName(new NickNameRequest(nickName)), resultCallback, tag);
    }

    @Override
    public final void loadBookmarks(int page, int pageSize, Object tag, ResultCallback<ContentPage, ErrorDto> resultCallback) {
        // page and pageSize are passed to the service unchanged, with no range check, so zero or
        // negative values reach the server as given.
        CallRegistry.enqueue(this.service.getBookmarks(page, pageSize), resultCallback, tag);
    }

    @Override
    public final void loadPurchases(int type, int page, int pageSize, Object tag, ResultCallback<SearchResult, ErrorDto> resultCallback) {
        CallRegistry.enqueue(this.service.getAllPurchases(type, page, pageSize), resultCallback, tag);
    }
}
