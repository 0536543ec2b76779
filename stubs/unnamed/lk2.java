// Stand-in for the YouTube Android Player API's standalone player (the YouTube player is another
// program, not served here): builds the intent that asks the YouTube app to play a video.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class lk2 {
    public static Intent a(Activity activity, String developerKey, String videoId, int timeMillis, boolean autoplay, boolean lightboxMode) {
        Intent intent = new Intent("com.google.android.youtube.api.StandalonePlayerActivity.START");
        intent.setPackage(jk2.YOUTUBE_PACKAGE);
        intent.putExtra("developer_key", developerKey);
        intent.putExtra("video_id", videoId);
        intent.putExtra("start_time_millis", timeMillis);
        intent.putExtra("autoplay", autoplay);
        intent.putExtra("lightbox_mode", lightboxMode);
        return intent;
    }
}
