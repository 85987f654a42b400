/*
 * Single callback fired when the serie parts list is to be opened.
 */
package unnamed;

public interface SeriePartsAction {

    void onOpenSerieParts();
}
