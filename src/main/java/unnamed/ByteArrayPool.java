/*
 * Keeps reusable byte arrays within a total byte budget. Each pooled array sits in two lists: one
 * in return order for eviction, and one sorted by length for lookup. currentSize is the sum of
 * their lengths, and every change to the lists happens under the pool's lock so all three stay in
 * step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool {

    /**
     * Lengths are never negative, so the subtraction cannot overflow.
     */
    public static final Comparator<byte[]> BUF_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] obj, byte[] obj2) {
            return obj.length - obj2.length;
        }
    };

    public final List<byte[]> buffersByLastUse = new ArrayList();

    public final List<byte[]> buffersBySize = new ArrayList(64);

    public int currentSize = 0;

    public final int sizeLimit;

    public ByteArrayPool(int maxSize) {
        this.sizeLimit = maxSize;
    }

    public synchronized byte[] getBuffer(int n) {
        // The scan runs upward through the size-sorted list, so the first fit is the smallest
        // array of at least n bytes. If none fits, a fresh array of exactly n bytes is returned
        // from outside the pool.
        for (int k = 0; k < this.buffersBySize.size(); k++) {
            byte[] buffer = this.buffersBySize.get(k);
            if (buffer.length >= n) {
                this.currentSize -= buffer.length;
                this.buffersBySize.remove(k);
                this.buffersByLastUse.remove(buffer);
                return buffer;
            }
        }
        return new byte[n];
    }

    public void returnBuffer(byte[] b) {
        synchronized (this) {
            // Null arrays and arrays larger than the whole budget are dropped rather than pooled.
            if (b != null && b.length <= this.sizeLimit) {
                this.buffersByLastUse.add(b);
                int i = Collections.binarySearch(this.buffersBySize, b, BUF_COMPARATOR);
                // A negative result encodes the insertion point as -(point) - 1.
                if (i < 0) {
                    i = -i - 1;
                }
                this.buffersBySize.add(i, b);
                this.currentSize += b.length;
                // Drop the least recently returned buffers until the pool fits its limit.
                synchronized (this) {
                    while (this.currentSize > this.sizeLimit) {
                        // Example: with a limit of 10 and arrays of 4 then 6 bytes held, returning
                        // 3 bytes makes 13, so the 4-byte array is evicted and 9 remain.
                        byte[] removed = this.buffersByLastUse.remove(0);
                        this.buffersBySize.remove(removed);
                        this.currentSize -= removed.length;
                    }
                }
            }
        }
    }
}
