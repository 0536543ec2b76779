/*
 * Key made of a non-null Uri and int flags, so equal pairs compare and hash alike in maps.
 */
package unnamed;

import android.net.Uri;

public final class UriKey {
    public final Uri uri;
    public final int flags;

    public UriKey(Uri uri, int flags) {
        if(uri == null) {
            throw new IllegalArgumentException("URI must not be null.");
        }
        this.uri = uri;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return result;
        } else if(!(other instanceof UriKey)) {
            return false;
        } else {
            UriKey otherUriKey = (UriKey)other;
            if (this.flags != otherUriKey.flags || !this.uri.equals(otherUriKey.uri)) {
                result = false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // XOR with the flags changes the hash only through flag bits; with flags 0 the result
        // equals the Uri's own hash.
        return this.uri.hashCode() ^ this.flags;
    }
}
