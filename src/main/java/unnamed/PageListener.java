/*
 * Callback given the collection after each page that loads successfully.
 */
package unnamed;

public interface PageListener<T> {
    void onPageLoaded(PagedCollection<T> collection);
}
