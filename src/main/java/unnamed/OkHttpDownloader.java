/*
 * Picasso downloader that runs each request as a blocking OkHttp call. The context constructor
 * builds its own client with a disk cache in the app cache directory and keeps that cache, so
 * shutdown can close it. The client constructor keeps no cache, so shutdown does nothing for a
 * client passed in.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpDownloader implements com.squareup.picasso.Downloader {

    public final Call.Factory client;

    private final Cache cache;

    public OkHttpDownloader(final Context context) {
        // Value unused; only read from the utility class.
        File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Cache size: 2% of the disk, kept between 5 MB and 50 MB.
        long size = 5242880L;
        try {
            StatFs fs = new StatFs(file.getAbsolutePath());
            // Example: 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes; divided by 50 that
            // is 81,920,000, which the next line clamps to 52,428,800. If StatFs rejects the path,
            // the 5 MB default stays.
            size = fs.getBlockCountLong() * fs.getBlockSizeLong() / 50L;
        } catch (IllegalArgumentException ignored) {
        }
        long maxSize = Math.max(Math.min(size, 52428800L), 5242880L);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().cache(new Cache(file, maxSize)).build();
        this.client = okHttpClient;
        this.cache = ((OkHttpClient) this.client).cache();
    }

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client;
        client.cache();
        // Left null so shutdown never closes a cache owned by a client from outside.
        this.cache = null;
    }

    @Override
    public void shutdown() {
        if (cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public Response load(Request request) throws IOException {
        // Blocks the calling thread until the response arrives; an IOException goes to the caller.
        return client.newCall(request).execute();
    }
}
