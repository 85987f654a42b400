package unnamed;

import android.content.Context;

import de.greenrobot.event.EventBus;

/**
 * Adds and removes bookmarks one request at a time and posts the outcome as Bookmark*Event.
 */
public final class BookmarkManager {

    final AccountManager accountManager;
    public FavoriteApi service;
    final Context context;

    /**
     * 1 while an add or remove request runs, else 0.
     */
    public int requestState;

    public BookmarkManager(AccountManager accountManager, FavoriteApi service, Context context) {
        this.accountManager = accountManager;
        this.service = service;
        this.context = context;
    }

    /**
     * True only while no add or remove request is waiting for its callback.
     */
    public boolean isReady() {
        return requestState == 0;
    }

    /**
     * Bookmarks the content; a logged-out user gets a failure event at once.
     */
    public void addBookmark(Integer id, Object tag) {
        // The login check comes first, so a logged-out user gets the failure event even while a
        // request runs.
        if (!accountManager.isLoggedIn()) {
            EventBus.getDefault().post(new BookmarkAddFailedEvent(context.getString(R.string.please_login)));
            return;
        }
        // A call while a request runs is dropped silently, with no event posted.
        if (isReady()) {
            requestState = 1;
            service.addBookmark(id, tag, new AddCallback(this, id));
        }
    }

    public void removeBookmark(Integer id, Object tag) {
        // No login check here; a busy manager drops the call without posting anything.
        if (isReady()) {
            requestState = 1;
            service.removeBookmark(id, tag, new UnsubscribeCallback(this, id));
        }
    }

    /**
     * Ends an add request and posts its outcome.
     */
    static final class AddCallback implements ResultCallback<Void, ErrorDto> {
        final BookmarkManager manager;
        final Integer id;

        AddCallback(BookmarkManager manager, Integer id) {
            this.manager = manager;
            this.id = id;
        }

        @Override
        public void onSuccess(Void result) {
            // Reset before posting, so a subscriber can start another request at once.
            manager.requestState = 0;
            EventBus.getDefault().post(new BookmarkAddedEvent(id, manager.context.getString(R.string.bookmark)));
        }

        @Override
        public void onError(ErrorDto error) {
            // Reset on failure too; if neither callback runs, the manager stays busy and ignores
            // later requests.
            manager.requestState = 0;
            EventBus.getDefault().post(new BookmarkAddFailedEvent(error.translatedMessage));
        }
    }
}
