package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatchingUpdateCallbackTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Records each forwarded call as a string, so the test can compare the whole sequence in one
     * assertion.
     */
    private final ListUpdateCallback recorder = new ListUpdateCallback() {
        @Override public void onInserted(int position, int count) { events.add("insert " + position + "+" + count); }
        @Override public void onRemoved(int position, int count) { events.add("remove " + position + "+" + count); }
        @Override public void onMoved(int from, int to) { events.add("move " + from + ">" + to); }
        @Override public void onChanged(int position, int count, Object payload) { events.add("change " + position + "+" + count); }
    };

    @Test
    public void adjacentUpdatesOfOneKindAreDispatchedAsOneBatch() {
        BatchingUpdateCallback batching = new BatchingUpdateCallback(recorder);
        // Insert 3+2 followed by insert at 5 is contiguous (3+2=5), so the two merge into insert
        // 3+3.
        batching.onInserted(3, 2);
        batching.onInserted(5, 1);
        // Two removals at position 0, of 1 and then 2 items, merge into remove 0+3.
        batching.onRemoved(0, 1);
        batching.onRemoved(0, 2);
        batching.onMoved(4, 1);
        batching.onChanged(2, 1, null);
        // Ends the sequence so the pending change batch is passed on, after which all four batches
        // are in events.
        batching.dispatchLastBatch();

        assertEquals(List.of("insert 3+3", "remove 0+3", "move 4>1", "change 2+1"), events);
    }
}
