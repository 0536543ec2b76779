package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for an inlined Firebase Dynamic Links internal: the data of a dynamic link. */
public final class LinkData {
    public final String dynamicLink;
    public final String deepLink;
    public final int minVersion;
    public final long clickTimestamp;
    public final Bundle extensions;
    public final Uri redirectUrl;

    public LinkData(String dynamicLink, String deepLink, int minVersion, long clickTimestamp, Bundle extensions, Uri redirectUrl) {
        this.dynamicLink = dynamicLink;
        this.deepLink = deepLink;
        this.minVersion = minVersion;
        this.clickTimestamp = clickTimestamp;
        this.extensions = extensions;
        this.redirectUrl = redirectUrl;
    }
}
