/*
 * Closes a bookmark removal request. Both outcomes reset the manager's requestState to 0, then
 * post BookmarkRemovedEvent with the item id on success or BookmarkRemoveFailedEvent with the
 * translated message on failure.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Ends a bookmark removal and posts its outcome.
 */
public final class UnsubscribeCallback implements ResultCallback<Void, ErrorDto> {

    final BookmarkManager manager;
    final Integer id;

    public UnsubscribeCallback(BookmarkManager manager, Integer id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public void onSuccess(Void result) {
        manager.requestState = 0;
        EventBus.getDefault().post(new BookmarkRemovedEvent(id));
    }

    @Override
    public void onError(ErrorDto error) {
        manager.requestState = 0;
        EventBus.getDefault().post(new BookmarkRemoveFailedEvent(error.translatedMessage));
    }
}
