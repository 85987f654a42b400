/*
 * Plain holder with setters only; nothing here reads the values back, and the array is kept as
 * passed, not copied.
 */
package ir.pellalia.monolyticsdk.Models;

/**
 * LZ4-compressed bytes with their lengths before and after compression.
 */
public class CHelper {
    private int inputLength;
    private int outputLength;
    private byte[] bytes;

    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }

    public void setOutputLength(int outputLength) {
        this.outputLength = outputLength;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
