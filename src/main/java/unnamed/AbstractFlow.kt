package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public abstract class AbstractFlow<T> : Flow<T> {

    public final override suspend fun collect(collector: FlowCollector<T>) {
        // flow {} wraps the collector in the library's SafeCollector and releases the wrapper even
        // if b throws or the collection is cancelled.
        flow<T> { b(this) }.collect(collector)
    }

    /**
     * Emits the flow's values into the collector wrapped by [collect].
     */
    public abstract suspend fun b(collector: FlowCollector<T>)
}
