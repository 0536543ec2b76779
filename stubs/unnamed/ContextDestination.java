package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedDestination;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Set;

/** Stand-in for an inlined datatransport internal: a transport context's backend and extras, with its encodings, as a destination. */
public final class ContextDestination implements EncodedDestination {
    public final TransportContext context;
    public final Set<Encoding> encodings;

    public ContextDestination(TransportContext context, Set<Encoding> encodings) {
        this.context = context;
        this.encodings = encodings;
    }

    @Override
    public String getName() {
        return context.getBackendName();
    }

    @Override
    public byte[] getExtras() {
        return context.getExtras();
    }

    @Override
    public Set<Encoding> getSupportedEncodings() {
        return encodings;
    }
}
