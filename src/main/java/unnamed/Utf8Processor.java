/*
 * Declares UTF-8 operations on byte array ranges: checking validity from a given state, encoding a
 * CharSequence and decoding bytes, which may throw zzij.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzij;

/**
 * Processes UTF-8 and Strings
 *
 */
public abstract class Utf8Processor {

    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

    public abstract int encodeUtf8(CharSequence in, byte[] out, int index, int size);

    public abstract String decodeUtf8(byte[] bytes, int index, int size) throws zzij;

}
