/*
 * A mutable pair key: set replaces both classes, so an instance must not change while a hash map
 * holds it. Order matters, because the hash is 31 times the first class's hash plus the second's.
 */
package unnamed;

/**
 * A class for creating two element composite keys from two Class objects.
 */
public final class MultiClassKey {
  private Class<?> first;
  private Class<?> second;

  public MultiClassKey() {
  }

  public MultiClassKey(Class<?> first, Class<?> second) {
    set(first, second);
  }

  public final void set(Class<?> first, Class<?> second) {
    this.first = first;
    this.second = second;
  }

  @Override public final String toString() {
    return "MultiClassKey{" +
           "first=" + first +
           ", second=" + second +
           '}';
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MultiClassKey that = (MultiClassKey) o;

    // Both fields must be non-null here and in hashCode, so a key made with the no-argument
    // constructor needs set first.
    if (!first.equals(that.first)) return false;
    if (!second.equals(that.second)) return false;

    return true;
  }

  @Override public final int hashCode() {
    int result;
    result = first.hashCode();
    result = 31 * result + second.hashCode();
    return result;
  }
}
