package unnamed;

import java.util.Set;

public final class EncodingAwareFactory implements EventTransportFactory {
    public final Set<PayloadEncoding> supportedEncodings;
    public final TransportTarget transportFactory;
    public final TransportBackend options;

    public EncodingAwareFactory(Set<PayloadEncoding> supportedEncodings, TransportTarget transportFactory, TransportBackend options) {
        this.supportedEncodings = supportedEncodings;
        this.transportFactory = transportFactory;
        this.options = options;
    }

    @Override
    public <T> EventTransport<T> create(String name, Class<T> payloadType, PayloadEncoding encoding, PayloadTransformer<T, byte[]> transformer) {
        // Only encodings listed in supportedEncodings are accepted. Any other encoding throws
        // IllegalArgumentException, and the message lists the accepted set.
        if (this.supportedEncodings.contains(encoding)) {
            return new EventTransportImpl<>(this.transportFactory, name, encoding, transformer, this.options);
        } else {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
        }
    }
}
