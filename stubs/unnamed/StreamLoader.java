package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for a library-internal stream loader (origin unclear); only its reader callback is named. */
public class StreamLoader {

    public interface StreamReader {
        void read(InputStream in, int length) throws IOException;
    }
}
