package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for an inlined Firebase encoders internal: the output values are written to, kept in order. */
public class EncoderOutput {
    public final List<Object> values = new ArrayList<>();

    public EncoderOutput add(boolean value) throws IOException {
        values.add(value);
        return this;
    }
}
