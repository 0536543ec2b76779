package unnamed;

import android.net.Uri;

/** Stand-in for an inlined Google services internal: makes the phenotype flags of one package. */
public final class FlagFactory {
    public final Uri uri;

    public FlagFactory(Uri uri) {
        this.uri = uri;
    }

    public Flag<Boolean> createBoolean(String name, boolean defaultValue) {
        return new Flag<>(name, defaultValue);
    }

    public Flag<Long> createLong(String name, long defaultValue) {
        return new Flag<>(name, defaultValue);
    }
}
