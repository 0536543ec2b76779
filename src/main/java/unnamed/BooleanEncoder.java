/*
 * Encodes a Boolean by casting the two untyped arguments to Boolean and EncoderOutput and passing
 * the value to the output's add method; the shared INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;

public final class BooleanEncoder implements TypeEncoder {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override // unnamed.TypeEncoder
    public void encode(Object obj, Object obj2) throws IOException {
        Boolean value = (Boolean) obj;
        EncoderOutput output = (EncoderOutput) obj2;
        // the read is unused but initialises DataEncoderConfig
        DataEncoderConfig.Settings settings = DataEncoderConfig.DEFAULTS;
        output.add(value);
    }
}
