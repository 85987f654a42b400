/*
 * Filter kinds, each tied to an int code from 0 to 3.
 */
package unnamed;

public enum  ContentFilter {
    ALL (0),
    CONTENT(1),
    CONTENT_SERIE (2),
    CATEGORY(3);

    public int value;

    ContentFilter(int value) {
        this.value = value;
    }


    /**
     * Linear search over the constants by code; an unmatched code such as 7 returns null rather
     * than throwing.
     */
    public static ContentFilter fromValue(int value) {
        for (ContentFilter e : ContentFilter.values()) {
            if (e.value == value) {
                return e;
            }
        }

        return null;
    }


}
