package unnamed;

/**
 * What the hosting activity offers its fragments: the toolbar, the window background and refresh
 * or change notices.
 */
public interface ActivityCallbacks {

    void setToolbarTitle(String title);

    void setBackIconVisible(boolean visible);

    void setActionIconVisible(boolean visible);

    void setWindowBackground(int color);

    void onRefreshRequested();

    void onFragmentChanged();
}
