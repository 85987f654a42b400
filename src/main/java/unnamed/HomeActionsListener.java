package unnamed;

/**
 * Clicks on a series row's header (open the whole series list) and on one series in it.
 */
public interface HomeActionsListener {
    /**
     * seriesId comes as a String together with the row's title.
     */
    void onContentSeriesClicked(String seriesId, String title);

    void onContentClicked(ItemData item);
}
