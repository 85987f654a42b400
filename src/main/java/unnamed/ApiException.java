/*
 * Converts an API failure into an ErrorDto that carries a localized message. ApiCallback builds
 * one either from a non-2xx Retrofit response (ERROR_BODY) or from an ErrorType alone, then calls
 * toErrorModel. For ERROR_BODY, the server's error body is parsed as JSON into ErrorDto. On every
 * path, a null result or one with an empty translatedMessage is replaced by the generic
 * unknown-error ErrorDto, so toErrorModel never returns null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import ir.fenberia.core.FenberiaApplication;

import java.io.IOException;

import retrofit2.Response;

/**
 * Exception class for handling API errors
 */
public final class ApiException extends RuntimeException {

    private String url;
    private Response response;
    private ErrorType errorType;

    public ApiException(String url, Response response) {
        this(url, response, ErrorType.ERROR_BODY);
    }

    public ApiException(ErrorType type) {
        this(null, null, type);
    }

    /**
     * Both public constructors end here. The type-only form leaves url and response null, which
     * parseErrorBody checks for before reading.
     */
    private ApiException(String url, Response response, ErrorType type) {
        this.url = url;
        this.response = response;
        this.errorType = type;
    }

    /**
     * returns ErrorDto object with appropriate messages
     * @return ErrorDto object that encapsulates the error response
     */
    public final ErrorDto toErrorModel() {
        // Messages come from the application context's resources, whichever screen started the
        // request.
        Context context = FenberiaApplication.getAppContext();
        Resources res = context.getResources();
        ErrorDto error = null;
        switch (errorType) {
            case NETWORK_ERROR:
                error = new ErrorDto(ErrorDto.CODE_NO_CONNECTION, "network error",
                        res.getString(R.string.io_exception_message));
                break;
            case UNKNOWN_ERROR:
                error = new ErrorDto(ErrorDto.CODE_UNKNOWN_ERROR, "unknown error",
                        res.getString(R.string.unknown_error_message));
                break;
            case ERROR_BODY:
                error = parseErrorBody();
                break;
            default:
                break;
        }
        // Also catches a body that parsed but has no translatedMessage, and any type that falls to
        // the default branch.
        if (error == null || TextUtils.isEmpty(error.translatedMessage)) {
            error = new ErrorDto(ErrorDto.CODE_UNKNOWN_ERROR, "unknown error",
                    res.getString(R.string.unknown_error_message));
        }
        return error;
    }

    private ErrorDto parseErrorBody() {
        ErrorDto errorDto = null;
        if (response != null && response.errorBody() != null) {
            try {
                Gson parser = new Gson();
                // string() reads the response body stream. A read failure or malformed JSON leaves
                // errorDto null, and toErrorModel then falls back to the unknown-error message.
                errorDto = parser.fromJson(response.errorBody().string(), ErrorDto.class);
            } catch (JsonSyntaxException | IOException e) {
                // ignore errors here. we have no data to work with.
            }
        }
        return errorDto;
    }

}
