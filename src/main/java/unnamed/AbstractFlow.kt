package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

public abstract class AbstractFlow<T> : Flow<T> {

    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            b(safeCollector)
        } finally {
            // The finally block releases the wrapper even if b throws or the collection is
            // cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Emits the flow's values into the collector wrapped by [collect].
     */
    public abstract suspend fun b(collector: FlowCollector<T>)
}
