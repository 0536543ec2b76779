package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** Stand-in for an inlined datatransport internal: the uploader, with the event store it reads. */
public class jr0 {
    public final EventStore c;

    public jr0(EventStore eventStore) {
        this.c = eventStore;
    }
}
