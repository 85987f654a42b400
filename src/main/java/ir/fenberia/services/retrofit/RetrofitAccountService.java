/*
 * Retrofit interface: Retrofit creates the implementation, and each method returns a Call that
 * sends nothing until it is executed or enqueued. Paths are relative to the base URL of the
 * Retrofit instance, and @Body objects are written by that instance's converter.
 */
package ir.fenberia.services.retrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import unnamed.ChangePasswordRequest;
import unnamed.ContentPage;
import unnamed.LoginResponse;
import unnamed.MsisdnCodeRequest;
import unnamed.MsisdnOriginRequest;
import unnamed.MsisdnPasswordRequest;
import unnamed.MsisdnRequest;
import unnamed.NickNameRequest;
import unnamed.ParseRule;
import unnamed.RegisterRequest;
import unnamed.SearchResult;
import unnamed.SetPasswordRequest;
import unnamed.UserProfile;

/**
 * Account endpoints: sign-up, log-in, passwords, profile, bookmarks and purchases.
 */
public interface RetrofitAccountService {

    /**
     * includeProfile asks the server to put the profile into the LoginResponse; when it is
     * missing, AccountManager.saveLogin keeps the phone number it was given and clears the
     * nickname.
     */
    @POST("account/login/otp")
    Call<LoginResponse> loginByOtp(@Query("includeProfile") boolean includeProfile, @Body MsisdnCodeRequest request);

    @POST("account/login/password")
    Call<LoginResponse> loginByPassword(@Query("includeProfile") boolean includeProfile, @Body MsisdnPasswordRequest request);

    /**
     * The ParseRule reply carries the regex that AccountManager.register stores for reading the
     * verification code.
     */
    @POST("account/signup")
    Call<ParseRule> signUp(@Body MsisdnOriginRequest request);

    /**
     * The Void calls report only success or failure, with no body to read.
     */
    @POST("account/password/set")
    Call<Void> setPassword(@Body SetPasswordRequest request);

    @POST("account/password/change")
    Call<Void> changePassword(@Body ChangePasswordRequest request);

    @POST("account/password/forgot")
    Call<Void> forgotPassword(@Body MsisdnRequest request);

    @POST("account/password/reset")
    Call<Void> resetPassword(@Body RegisterRequest request);

    @POST("account/nickname")
    Call<Void> setNickName(@Body NickNameRequest request);

    @GET("account/profile")
    Call<UserProfile> getProfile();

    /**
     * page and pageSize go into the URL as query parameters, so the server does the paging.
     */
    @GET("account/bookmarks")
    Call<ContentPage> getBookmarks(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("account/purchases")
    Call<SearchResult> getAllPurchases(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);
}
