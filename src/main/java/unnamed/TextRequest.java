/*
 * Request body carrying one private text string set by the constructor.
 */
package unnamed;

public final class TextRequest {
    private String text;

    public TextRequest(String text) {
        this.text = text;
    }
}
