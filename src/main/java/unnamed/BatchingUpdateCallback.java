/*
 * Collapses runs of list updates into fewer calls on the wrapped ListUpdateCallback. Each insert,
 * remove or change either grows the pending batch held in the batch fields or flushes it through
 * dispatchLastBatch and starts a new one. Moves flush first and then pass straight through. The
 * last batch stays pending until dispatchLastBatch is called, so callers must call it after their
 * final update.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public class BatchingUpdateCallback implements ListUpdateCallback {
    static final int TYPE_ADD = 1;
    static final int TYPE_CHANGE = 3;
    static final int TYPE_NONE = 0;
    static final int TYPE_REMOVE = 2;
    public int batchCount = -1;
    public Object batchPayload = null;
    public int batchPosition = -1;
    /**
     * TYPE_NONE means nothing is pending; position, count and payload only matter while another
     * type is set.
     */
    public int batchType = 0;
    public final ListUpdateCallback wrapped;

    public BatchingUpdateCallback(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onMoved(int i, int i2) {
        dispatchLastBatch();
        this.wrapped.onMoved(i, i2);
    }

    @Override
    public void onInserted(int i, int i2) {
        int i3;
        int i4;
        // Merges when the insert starts inside or right after the pending range: pending 5 count
        // 3, then insert at 8 count 2, gives 5 count 5.
        if (this.batchType == TYPE_ADD && i >= (i4 = this.batchPosition) && i <= i4 + (i3 = this.batchCount)) {
            this.batchCount = i3 + i2;
            this.batchPosition = Math.min(i, i4);
            return;
        }
        dispatchLastBatch();
        this.batchPosition = i;
        this.batchCount = i2;
        this.batchType = TYPE_ADD;
    }

    @Override
    public void onRemoved(int i, int i2) {
        int i3;
        // Merges when the pending position lies in [i, i + i2]: pending removal at 5 count 2, then
        // remove at 3 count 2, gives 3 count 4.
        if (this.batchType == TYPE_REMOVE && (i3 = this.batchPosition) >= i && i3 <= i + i2) {
            this.batchCount += i2;
            this.batchPosition = i;
            return;
        }
        dispatchLastBatch();
        this.batchPosition = i;
        this.batchCount = i2;
        this.batchType = TYPE_REMOVE;
    }

    @Override
    public void onChanged(int i, int i2, Object obj) {
        int i3;
        int i4;
        if (this.batchType == TYPE_CHANGE && i <= (i3 = this.batchPosition) + (i4 = this.batchCount) && i + i2 >= i3) {
            Object obj2 = this.batchPayload;
            // The payload must be the same object, so an equal but distinct payload starts a new
            // batch. For example, pending 4 count 3 and a change at 6 count 4 merge into 4 count
            // 6.
            if (obj2 == obj) {
                this.batchPosition = Math.min(i, i3);
                this.batchCount = Math.max(i4 + i3, i + i2) - this.batchPosition;
                return;
            }
        }
        dispatchLastBatch();
        this.batchPosition = i;
        this.batchCount = i2;
        this.batchPayload = obj;
        this.batchType = TYPE_CHANGE;
    }

    public void dispatchLastBatch() {
        int i = this.batchType;
        if (i != 0) {
            if (i == TYPE_ADD) {
                this.wrapped.onInserted(this.batchPosition, this.batchCount);
            } else if (i == TYPE_REMOVE) {
                this.wrapped.onRemoved(this.batchPosition, this.batchCount);
            } else if (i == TYPE_CHANGE) {
                this.wrapped.onChanged(this.batchPosition, this.batchCount, this.batchPayload);
            }
            // Position and count are left as they are, which is harmless because nothing reads
            // them once the type is TYPE_NONE.
            this.batchPayload = null;
            this.batchType = TYPE_NONE;
        }
    }
}
