/*
 * Pairs each orientation with the content layout used as its view type.
 */
package unnamed;

public enum Orientation {

    HORIZONTAL(R.layout.item_content_horizontal), VERTICAL(R.layout.item_content_vertical);

    public int value;

    Orientation(int value) {
        this.value = value;
    }
}
