/*
 * Static helpers for protobuf lite messages: merging one message with another of the same type,
 * and hashing longs and booleans.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzij;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtoUtil {

    public final static Charset UTF_8 = Charset.forName("UTF-8");

    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        // Bounds checks for reading the empty array as an input
        int length = EMPTY_BYTES.length;
        int limit = length + 0;
        try {
            if (length < 0) {
                throw zzij.b();
            }
            if (length + 0 > Integer.MAX_VALUE) {
                throw zzij.a();
            }
            int end = limit + 0 + 0;
        } catch (zzij e) {
            // Any zzij from the checks above is rethrown unchecked, which would fail class
            // initialization.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Turns destination into a builder, merges source into it and returns buildPartial(), which
     * skips the required-field check that build() makes.
     */
    public static Object mergeMessage(Object destination, Object source) {
        MessageLite.Builder mb = ((MessageLite) destination).toBuilder();
        MessageLite ms = (MessageLite) source;
        Objects.requireNonNull(mb);
        GeneratedMessageLite.Builder bd = (GeneratedMessageLite.Builder) mb;
        // Source must be an instance of the destination's default-instance class. A message of any
        // other type throws IllegalArgumentException.
        if (bd.getDefaultInstanceForType().getClass().isInstance(ms)) {
            bd.mergeFrom((GeneratedMessageLite) ms);
            return bd.buildPartial();
        } else {
            throw new IllegalArgumentException(
                    "mergeFrom(MessageLite) can only merge messages of the same type.");
        }
    }

    /**
     * Folds the high 32 bits into the low 32 with XOR, as Long.hashCode does: for j = 1L << 32, j
     * ^ (j >>> 32) is 2^32 + 1, which casts to 1.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    /**
     * Returns 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
     */
    public static int hashBoolean(boolean b) {
        return b ? 1231 : 1237;
    }

}
