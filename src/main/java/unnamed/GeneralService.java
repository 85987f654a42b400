package unnamed;

/**
 * Operations for producer listing, search and device registration; implemented by
 * GeneralServiceClient.
 */
public interface GeneralService {

    void loadMoreProducers(int collectionId, int pageNumber, Object tag,
                                      ResultCallback<ProducerPage, ErrorDto> callback);

    void searchProducers(String query, int producerId, int level, Object tag,
                                    ResultCallback<MainPageResponse, ErrorDto> callback);

    /**
     * On success the callback receives no data.
     */
    void sendSerialNumber(String deviceId, String userSession, Object tag, ResultCallback<Void, ErrorDto> callback);

}
