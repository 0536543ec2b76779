package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

/** Stand-in for an inlined datatransport internal: a factory of transports for a payload encoding. */
public interface EventTransportFactory {
    <T> Transport<T> create(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> transformer);
}
