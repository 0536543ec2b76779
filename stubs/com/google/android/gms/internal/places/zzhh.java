package com.google.android.gms.internal.places;

import java.io.IOException;

/** Stand-in for play-services-places' shaded protobuf parse failure (not served): input that is not a valid message. */
public class zzhh extends IOException {
    public zzhh(String message) {
        super(message);
    }

    public zzhh(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
