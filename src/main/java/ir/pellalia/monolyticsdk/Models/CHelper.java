package ir.pellalia.monolyticsdk.Models;

/**
 * LZ4-compressed bytes with their lengths before and after compression.
 */
public class CHelper {
    private int inputLength;
    private int outputLength;
    private byte[] bytes;

    public int getInputLength() {
        return inputLength;
    }

    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }

    public int getOutputLength() {
        return outputLength;
    }

    public void setOutputLength(int outputLength) {
        this.outputLength = outputLength;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
