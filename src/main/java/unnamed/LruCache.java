/*
 * Keeps entries in an access-ordered LinkedHashMap, so the iterator's first entry is the least
 * recently put or read one. trimToSize evicts from that end until the sum of getSize values fits,
 * and getSize must give the same value for an item each time it is asked.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
  private final LinkedHashMap<T, Y> cache =
      new LinkedHashMap<T, Y>(100, 0.75f, true);
  protected int size = 0;
  private final int initialSize;
  private int maxSize;

  public LruCache(int size) {
    initialSize = size;
    maxSize = size;
  }

  protected int getSize(Y item) {
    return 1;
  }

  public void onItemEvicted(T key, Y item) {
  }

  public final Y get(T key) {
    return cache.get(key);
  }

  public final Y put(T key, Y item) {
    Y result;
    // An item whose size is not below maxSize is never stored: it is reported evicted at once, and
    // any existing entry for the key stays. With maxSize 3 and unit sizes, a fourth put evicts the
    // oldest entry.
    if (getSize(item) >= maxSize) {
      onItemEvicted(key, item);
      result = null;
    } else {
      result = cache.put(key, item);
      if (item != null) {
        size += getSize(item);
      }
      if (result != null) {
        size -= getSize(result);
      }
      trimToSize(maxSize);
    }
    return result;
  }

  public final Y remove(T key) {
    Y value = cache.remove(key);
    if (value != null) {
      size -= getSize(value);
    }
    return value;
  }

  public final void clearMemory() {
    trimToSize(0);
  }

  protected final void trimToSize(int size) {
    while (this.size > size) {
      Map.Entry<T, Y> last = cache.entrySet().iterator().next();
      final Y toRemove = last.getValue();
      this.size -= getSize(toRemove);
      final T key = last.getKey();
      cache.remove(key);
      onItemEvicted(key, toRemove);
    }
  }
}
