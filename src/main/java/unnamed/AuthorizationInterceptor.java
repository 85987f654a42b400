/*
 * OkHttp interceptor that RetrofitServiceBase installs on every client it builds; it reads the
 * token through that base object's session.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class AuthorizationInterceptor implements Interceptor {
    final RetrofitServiceBase serviceBase;

    AuthorizationInterceptor(RetrofitServiceBase serviceBase) {
        this.serviceBase = serviceBase;
    }

    // Adds the stored access token unless the request already carries an Authorization header
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With no token, or when the caller already set an Authorization header, the request
        // passes through unchanged.
        if (TextUtils.isEmpty(this.serviceBase.session.getAccessToken()) || !TextUtils.isEmpty(request.header("Authorization"))) {
            return chain.proceed(request);
        }
        // A stored token abc gives the header value Token abc; the method and body are copied over
        // unchanged.
        return chain.proceed(request.newBuilder().header("Authorization", String.format("Token %s", this.serviceBase.session.getAccessToken())).method(request.method(), request.body()).build());
    }
}
