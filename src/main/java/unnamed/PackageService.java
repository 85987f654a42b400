package unnamed;

import java.util.List;

/*
 * This interface defines operations related to main subscriptions.
 */
public interface PackageService {

    /**
     * get the subscription list active.
     *
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadActivePackages(Object tag, ResultCallback<List<ContentPurchaseDto>, ErrorDto> callback);

    /**
     * get profile purchased subscription list.
     *
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadUserPackages(Object tag, ResultCallback<List<ContentPurchaseDto>, ErrorDto> callback);

};
