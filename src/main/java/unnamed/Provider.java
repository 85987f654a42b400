/*
 * Generic supplier interface whose single get method returns a T.
 */
package unnamed;

public interface Provider<T> {
    T get();
}
