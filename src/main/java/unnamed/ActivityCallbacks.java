package unnamed;

/**
 * What the hosting activity offers its fragments: the toolbar, its background and refresh
 * or change notices.
 */
public interface ActivityCallbacks {

    void setToolbarTitle(String title);

    void setBackIconVisible(boolean visible);

    void setActionIconVisible(boolean visible);

    void setToolbarBackground(int color);

    void onRefreshRequested();

    /**
     * Tells the activity that another fragment is now shown.
     */
    void onFragmentChanged();
}
