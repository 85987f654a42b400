package unnamed;

/**
 * Provides the home screen layout; implemented by LayoutServiceClient.
 */
public interface LayoutService {
    /**
     * get the main screen layout content
     *
     * @param tag tag for referencing this request
     * @param callback request result callback
     */
    void loadHomeLayout(Object tag, ResultCallback<HomeResponse, ErrorDto> callback);
}
