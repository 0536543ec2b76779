/*
 * Holds a shared zero-length byte array and the interfaces that map enum constants to and from int
 * values.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ProtoInternal {

    final public static byte[] emptyBytes;

    public static interface ValueEnumFactory<T extends ValueEnum> {
        T fromValue(int value);
    }

    public static interface ValueEnum {
        int getValue();
    }

    static {
        emptyBytes = new byte[0];
        ByteBuffer.wrap(emptyBytes);
    }

}
