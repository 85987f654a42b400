/*
 * Retrofit callback that turns each finished call into a ResultCallback success or an ErrorDto
 * error, then removes the call from CallRegistry under the request tag. An IOException failure is
 * reported at once as a network error. Other failures are retried by cloning the call and
 * enqueueing it with this same instance, so the retry count carries over. A cancelled call returns
 * before reporting anything and before being removed from the registry.
 */
package unnamed;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCallback<T> implements Callback<T> {

    private ResultCallback<T, ErrorDto> resultCallback;
    private int retryCount = 0;
    private Object requestTag;

    public ApiCallback(ResultCallback<T, ErrorDto> resultCallback, Object tag) {
        this.resultCallback = resultCallback;
        requestTag = tag;
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        // Both handlers stop here for cancelled calls, so the caller gets no callback and the
        // registry entry is left alone.
        if (call.isCanceled()) {
            return;
        }
        if (response.isSuccessful()) {
            resultCallback.onSuccess(response.body());
        } else {
            ApiException apiException = new ApiException(call.request().url().toString(), response);
            resultCallback.onError(apiException.toErrorModel());
        }

        // Runs for both 2xx and non-2xx responses, after the result callback.
        CallRegistry.remove(call, requestTag);
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }

        ApiException exception;
        if (t instanceof IOException) {
            exception = new ApiException(ErrorType.NETWORK_ERROR);
        } else {
            // Post-increment: a retry happens while retryCount is 0, 1 or 2. A non-IO failure
            // therefore gets three retries, four attempts in all, before UNKNOWN_ERROR is
            // reported.
            if (retryCount++ < 3) {
                call.clone().enqueue(this);
                return;
            } else {
                exception = new ApiException(ErrorType.UNKNOWN_ERROR);
            }
        }
        resultCallback.onError(exception.toErrorModel());
        CallRegistry.remove(call, requestTag);
    }
}
