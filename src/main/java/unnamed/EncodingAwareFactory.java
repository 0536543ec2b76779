/*
 * Creates event transports only for encodings in a fixed supported set. When the encoding is
 * supported, it asks the held TransportRuntime for a factory aimed at a ContextDestination built
 * from the held TransportContext and the same set, then takes the named transport from that
 * factory. Any other encoding fails at creation time rather than when an event is sent.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.Set;

public final class EncodingAwareFactory implements EventTransportFactory {
    public final Set<Encoding> supportedEncodings;
    public final TransportContext transportFactory;
    public final TransportRuntime options;

    public EncodingAwareFactory(Set<Encoding> supportedEncodings, TransportContext transportFactory, TransportRuntime options) {
        this.supportedEncodings = supportedEncodings;
        this.transportFactory = transportFactory;
        this.options = options;
    }

    @Override
    public <T> Transport<T> create(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> transformer) {
        // Membership uses the Set's own equality for Encoding values.
        if (this.supportedEncodings.contains(encoding)) {
            // The served runtime builds its transport for this context's backend and extras.
            return this.options.newFactory(new ContextDestination(this.transportFactory, this.supportedEncodings)).getTransport(name, payloadType, encoding, transformer);
        } else {
            // The message lists the whole supported set to show the caller what it could have
            // asked for.
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
        }
    }
}
