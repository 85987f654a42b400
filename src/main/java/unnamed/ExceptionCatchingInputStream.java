/*
 * Wraps another stream so that a failed read returns -1 and a failed skip returns 0, with the
 * IOException kept in the public exception field. Instances come from one static pool shared
 * across threads: obtain polls it under a lock, and recycle clears the state and offers the
 * instance back. mark, reset, available and close pass straight through and can still throw.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

import com.bumptech.glide.util.Util;

/**
 * Wraps a stream and records read and skip failures in {@link #exception}
 * instead of throwing them. Instances are pooled.
 */
public final class ExceptionCatchingInputStream
    extends InputStream {
  private static final Queue<ExceptionCatchingInputStream> pool =
      Util.createQueue(0);
  /**
   * Holds the latest failure, and each later failure overwrites it. Only recycle clears it, so a
   * caller that gets -1 checks this field to tell a failure from a real end of stream.
   */
  public IOException exception;
  private InputStream stream;

  ExceptionCatchingInputStream() {
  }

  /**
   * Returns a pooled instance, or a new one if the pool is empty, wrapping
   * the given stream. #recycle() returns it to the pool after use.
   */
  public static ExceptionCatchingInputStream obtain(
      InputStream stream) {
    ExceptionCatchingInputStream instance;
    synchronized (pool) {
      instance = pool.poll();
    }
    if (null == instance) {
      instance = new ExceptionCatchingInputStream();
    }
    instance.stream = stream;
    return instance;
  }

  @Override
  public final int available()
      throws IOException {
    return stream.available();
  }

  @Override
  public final void close()
      throws IOException {
    stream.close();
  }

  @Override
  public final void mark(int readLimit) {
    stream.mark(readLimit);
  }

  @Override
  public final boolean markSupported() {
    return stream.markSupported();
  }

  @Override
  public final int read(byte[] buffer)
      throws IOException {
    try {
      return stream.read(buffer);
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  @Override
  public final int read(byte[] buffer, int byteOffset,
                        int byteCount)
      throws IOException {
    try {
      return stream.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  @Override
  public final synchronized void reset()
      throws IOException {
    stream.reset();
  }

  @Override
  public final long skip(long byteCount)
      throws IOException {
    try {
      return stream.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      return 0L;
    }
  }

  @Override
  public final int read()
      throws IOException {
    try {
      return stream.read();
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  /**
   * This does not close the wrapped stream. The instance must not be used after this call, because
   * its stream is null and obtain may already have handed it out again.
   */
  public final void recycle() {
    exception = null;
    stream = null;
    synchronized (pool) {
      pool.offer(this);
    }
  }
}
