package com.google.android.gms.internal.measurement;

import java.io.IOException;

/** Stand-in for play-services-measurement's protobuf parse failure (not served): bytes that are not valid UTF-8 or wire format. */
public class zzij extends IOException {
    public zzij(String message) {
        super(message);
    }
}
