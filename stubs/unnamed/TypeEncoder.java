package unnamed;

import java.io.IOException;

/** Stand-in for an inlined Firebase encoders internal: writes one value to an encoder output. */
public interface TypeEncoder {
    void encode(Object value, Object output) throws IOException;
}
