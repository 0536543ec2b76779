/*
 * Abstract record exposing a transport context, the internal event it wraps, and a long timestamp.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class EventRecord2 {
    public abstract TransportContext getCategory();

    public abstract EventInternal getSource();

    public abstract long getTimestamp();
}
