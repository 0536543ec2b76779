/*
 * Concrete media controller that adds nothing to the API 21 support implementation; it only
 * forwards the context and session token.
 */
package unnamed;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat$MediaControllerImplApi21;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaControllerImplCompat extends MediaControllerCompat$MediaControllerImplApi21 {
    public MediaControllerImplCompat(Context context, MediaSessionCompat.Token token) {
        super(context, token);
    }
}
