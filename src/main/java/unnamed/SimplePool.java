/*
 * Fixed-size stack of reusable objects: acquire takes the most recently released one, or null when
 * empty, and release adds one unless the pool is full.
 */
package unnamed;

public class SimplePool<T> {
    public final Object[] items;
    public int size;

    public SimplePool(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[size];
    }

    public T acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] objArr = this.items;
        T t = (T) objArr[i2];
        objArr[i2] = null;
        this.size = i - 1;
        return t;
    }

    /**
     * The identity scan rejects an object already in the pool; with capacity 2 holding a and b,
     * release(c) returns false and c is not kept.
     */
    public boolean release(T t) {
        boolean inPool = false;
        int i = 0;
        while (true) {
            if (i >= this.size) {
                break;
            } else if (this.items[i] == t) {
                inPool = true;
                break;
            } else {
                i++;
            }
        }
        if (inPool) {
            throw new IllegalStateException("Already in the pool!");
        }
        int i2 = this.size;
        Object[] objArr = this.items;
        if (i2 >= objArr.length) {
            return false;
        }
        objArr[i2] = t;
        this.size = i2 + 1;
        return true;
    }
}
