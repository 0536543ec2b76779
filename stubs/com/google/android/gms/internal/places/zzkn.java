package com.google.android.gms.internal.places;

import java.io.IOException;

/** Stand-in for play-services-places' shaded protobuf write failure (not served). */
public class zzkn extends IOException {
    public zzkn(String message) {
        super(message);
    }
}
