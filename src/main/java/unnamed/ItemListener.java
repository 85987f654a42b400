/*
 * Callback that receives the item a user picks from a list.
 */
package unnamed;

public interface ItemListener<T> {

    void onItemSelected(T item);
}
