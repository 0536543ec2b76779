package com.google.android.gms.internal.measurement;

import java.io.IOException;

/** Stand-in for play-services-measurement's protobuf parse failure (not served): bytes that are not valid UTF-8 or wire format. */
public class zzij extends IOException {
    public zzij(String message) {
        super(message);
    }

    /** A length read from the input ran past its end. */
    public static zzij a() {
        return new zzij("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    /** A length read from the input was negative. */
    public static zzij b() {
        return new zzij("An embedded string or message claimed to have negative size.");
    }
}
