/*
 * Holds a String names array and an int values array, stored by reference.
 */
package unnamed;

public final class ArrayPair {
    public String[] names;
    public int[] values;

    public ArrayPair(String[] names, int[] values) {
        this.names = names;
        this.values = values;
    }
}
