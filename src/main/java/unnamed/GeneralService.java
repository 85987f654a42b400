/*
 * Callback-based contract for producer paging, search and sending a device serial number. Every
 * call takes a tag that references the request, and its result is delivered through
 * ResultCallback.
 */
package unnamed;

public interface GeneralService {

    void loadMoreProducers(int pageNumber, int pageSize, Object tag,
                                      ResultCallback<ProducerPage, ErrorDto> callback);

    void search(String query, int pageNumber, int pageSize, Object tag,
                                    ResultCallback<MainPageResponse, ErrorDto> callback);

    void sendSerialNumber(String deviceId, String userSession, Object tag, ResultCallback<Void, ErrorDto> callback);

}
