/*
 * Mutable holder for one String, public and set at construction.
 */
package unnamed;

public final class TextValue {
    public String value;

    public TextValue(String value) {
        this.value = value;
    }
}
