package unnamed;

import ir.fenberia.services.retrofit.RetrofitAccountService;

/**
 * Account endpoints; every call is registered under the caller's tag so that
 * CallRegistry.cancelAll can stop it.
 */
public final class AccountClient extends RetrofitServiceBase<RetrofitAccountService> implements ServiceApi {
    public AccountClient(AuthSession authSession) {
        super(authSession, RetrofitAccountService.class);
    }

    @Override
    public final void activate(String str, String str2, Object obj, ResultCallback<LoginResponse, ErrorDto> resultCallback) {
        // Logs in with a one-time code sent to a phone number; the first argument is passed as
        // true.
        CallRegistry.enqueue(((RetrofitAccountService) this.service).loginByOtp(true, new MsisdnCodeRequest(str, str2)), resultCallback, obj);
    }

    @Override
    public final void login(String str, String str2, Object obj, ResultCallback<LoginResponse, ErrorDto> resultCallback) {
        // Logs in with phone number and password.
        CallRegistry.enqueue(((RetrofitAccountService) this.service).loginByPassword(true, new MsisdnPasswordRequest(str, str2)), resultCallback, obj);
    }

    @Override
    public final void register(String str, String str2, Object obj, ResultCallback<ParseRule, ErrorDto> resultCallback) {
        // Starts sign-up; the response is typed as ParseRule.
        CallRegistry.enqueue(((RetrofitAccountService) this.service).signUp(new MsisdnOriginRequest(str, str2)), resultCallback, obj);
    }

    @Override
    public final void setPassword(String str, String str2, String str3, Object obj, ResultCallback<Void, ErrorDto> resultCallback) {
        // Sets a password from three strings given in order.
        CallRegistry.enqueue(((RetrofitAccountService) this.service).setPassword(new SetPasswordRequest(str, str2, str3)), resultCallback, obj);
    }

    @Override
    public final void changePassword(String str, String str2, String str3, String str4, Object obj, ResultCallback<Void, ErrorDto> resultCallback) {
        // Changes the password; the four strings are passed in order to ChangePasswordRequest.
        CallRegistry.enqueue(((RetrofitAccountService) this.service).changePassword(new ChangePasswordRequest(str, str2, str3, str4)), resultCallback, obj);
    }

    @Override
    public final void requestForgotCode(String str, Object obj, ResultCallback<Void, ErrorDto> resultCallback) {
        // Starts password recovery for one phone number.
        CallRegistry.enqueue(((RetrofitAccountService) this.service).forgotPassword(new MsisdnRequest(str)), resultCallback, obj);
    }

    @Override
    public final void resetPassword(String str, String str2, String str3, String str4, Object obj, ResultCallback<Void, ErrorDto> resultCallback) {
        // Resets the password using a RegisterRequest.
        CallRegistry.enqueue(((RetrofitAccountService) this.service).resetPassword(new RegisterRequest(str, str2, str3, str4)), resultCallback, obj);
    }

    @Override
    public final void fetchUser(Object obj, ResultCallback<UserProfile, ErrorDto> resultCallback) {
        // Loads the current user's profile; the interceptor supplies the token.
        CallRegistry.enqueue(((RetrofitAccountService) this.service).getProfile(), resultCallback, obj);
    }

    @Override
    public final void updateNickName(String str, Object obj, ResultCallback<Void, ErrorDto> resultCallback) {
        // Sets the nickname.
        CallRegistry.enqueue(((RetrofitAccountService) this.service).setNickName(new NickNameRequest(str)), resultCallback, obj);
    }

    @Override
    public final void fetchList(int i, int i2, Object obj, ResultCallback<ContentPage, ErrorDto> resultCallback) {
        // Loads bookmarks as a page, with two int paging arguments.
        CallRegistry.enqueue(((RetrofitAccountService) this.service).getBookmarks(i, i2), resultCallback, obj);
    }

    @Override
    public final void fetchItemsPage(int i, int i2, int i3, Object obj, ResultCallback<SearchResult, ErrorDto> resultCallback) {
        // Loads purchases as a page; the three ints are passed straight through.
        CallRegistry.enqueue(((RetrofitAccountService) this.service).getAllPurchases(i, i2, i3), resultCallback, obj);
    }
}
