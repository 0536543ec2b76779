package com.google.android.gms.internal.places;

import java.io.IOException;

/** Stand-in for play-services-places' shaded protobuf output stream (not served): only its out-of-space failure. */
public abstract class zzgf {
    /** The message did not fit the output buffer. */
    public static class zzd extends IOException {
        public zzd(Throwable cause) {
            super("Out of space in the output buffer", cause);
        }
    }
}
