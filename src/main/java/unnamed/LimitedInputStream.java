/*
 * Tracks how many bytes remain under the last mark's read limit and never reads or skips past
 * them. markLimit holds that remainder, or Integer.MIN_VALUE when no mark is active. Each read or
 * skip first clamps its request through clampToLimit and then subtracts what was consumed; the
 * inherited read(byte[]) goes through the three-argument read.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Caps reads and skips at the read limit passed to the last mark() call.
 */
public final class LimitedInputStream
    extends FilterInputStream {
  private int markLimit = Integer.MIN_VALUE;

  public LimitedInputStream(InputStream in) {
    super(in);
  }

  @Override
  public final void mark(int readLimit) {
    super.mark(readLimit);
    markLimit = readLimit;
  }

  @Override
  public final int read()
      throws IOException {
    int result;
    if (clampToLimit(1L) == -1L) {
      result = -1;
    } else {
      result = super.read();
      consumeLimit(1L);
    }
    return result;
  }

  @Override
  public final int read(byte[] buffer, int offset, int length)
      throws IOException {
    int result = -1;
    int clamped = (int) clampToLimit(length);
    // Example: after mark(10), read(buf, 0, 16) asks the stream for only 10 bytes. Once those 10
    // are consumed markLimit is 0, and the next call returns -1 without touching the stream.
    if (clamped != -1) {
      result = super.read(buffer, offset, clamped);
      consumeLimit(result);
    }
    return result;
  }

  @Override
  public final void reset()
      throws IOException {
    super.reset();
    // A reset lifts the cap until the next mark.
    markLimit = Integer.MIN_VALUE;
  }

  @Override
  public final long skip(long byteCount)
      throws IOException {
    long result = -1L;
    long clamped = clampToLimit(byteCount);
    // When the limit is used up this returns -1, not 0.
    if (clamped != -1L) {
      result = super.skip(clamped);
      consumeLimit(result);
    }
    return result;
  }

  @Override
  public final int available()
      throws IOException {
    return markLimit == Integer.MIN_VALUE ? super.available() :
        Math.min(markLimit, super.available());
  }

  /**
   * Returns the number of bytes to read from the underlying stream
   * given the limit and count. A return value of -1 indicates no
   * bytes may be read.
   */
  private long clampToLimit(long byteCount) {
    long clamped;
    if (markLimit == 0) {
      clamped = -1L;
    } else if (markLimit == Integer.MIN_VALUE) {
      clamped = byteCount;
    } else if (byteCount > markLimit) {
      clamped = markLimit;
    } else {
      clamped = byteCount;
    }
    return clamped;
  }

  private void consumeLimit(long bytesRead) {
    if (markLimit != Integer.MIN_VALUE && bytesRead != -1L) {
      markLimit -= bytesRead;
    }
  }
}
