/*
 * Keeps images as files in a cache directory, one file per key, and downloads missing ones into a
 * Picasso Target. loadImage returns at once on a hit. On a miss it registers a LoadTarget in
 * pendingRequests and posts a SetPriorityRunnable to the main looper to start the load. The target
 * writes the bitmap as PNG under the key, notifies the callback and removes itself from the set.
 * cacheBlocking waits on that same path with a latch, and getBitmap and contains read back
 * whatever file exists for the key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cz.dalrenix.eticket.exception.CacheImageNoConnectionException;
import cz.dalrenix.eticket.exception.CacheImageNoHashException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ImageCache {
    public static final String TAG = "a24";
    public static ImageCache instance;
    public final Context context;
    public final ImageFileCache cache;
    /**
     * Holds each in-flight target until its load succeeds or fails, so it stays reachable while
     * Picasso holds it only weakly. Callers on any thread add entries, so every access locks the
     * set.
     */
    public final HashSet<LoadTarget> pendingRequests = new HashSet<>();

    public ImageCache(Context context) {
        this.context = context.getApplicationContext();
        this.cache = ImageFileCache.getInstance(this.context);
    }

    /**
     * The first caller's context creates the instance; contexts passed on later calls are ignored.
     */
    public static ImageCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageCache.class) {
                if (instance == null) {
                    instance = new ImageCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * The hash is the cache key and file name, so an image without one cannot be stored. The
     * outcome arrives later through callback, which may be null.
     */
    public void cacheImage(ImageRef image, CacheCallback callback) throws CacheImageNoHashException {
        if (image.getHash() == null) {
            throw new CacheImageNoHashException("Cached image has no hash: " + image.toString());
        }

        loadImage(image.getHash(), image.getUrl(), callback);
    }

    /**
     * key names the file inside the cache directory. On a hit the callback runs synchronously on
     * the caller's thread; on a miss it runs later from the target.
     */
    public void loadImage(String key, String url, CacheCallback callback) {
        File file = getFile(key);
        if (file != null) {
            // On a cache hit, touch the file to refresh its modification time
            file.setLastModified(new Date().getTime());
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        // The target is added to the set before the load is posted, so it is held by the time any
        // result can arrive.
        LoadTarget target = new LoadTarget(callback, key, url);
        synchronized (pendingRequests) {
            pendingRequests.add(target);
        }
        // Posting to the main looper starts the load there whatever thread called loadImage.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new SetPriorityRunnable(url, target));
    }

    public void cacheBlocking(ImageRef image) throws CacheImageNoConnectionException, CacheImageNoHashException {
        if (image.getHash() == null) {
            throw new CacheImageNoHashException("Cached image has no hash: " + image.toString());
        }
        final String key = image.getHash();
        final String url = image.getUrl();

        // Must not run on the main thread: the load is posted there and could not start while this
        // waits. It throws if the image is not cached within 30 seconds or the wait is interrupted.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        loadImage(key, url, new LatchCallback(this, countDownLatch));

        try {
            // The file must exist even when the latch is released in time, so a load that ended
            // without writing it also throws.
            if (!countDownLatch.await(30, TimeUnit.SECONDS) || !contains(key)) {
                throw new CacheImageNoConnectionException("Cannot cache image with hash: " + key
                        + ", url: " + url);
            }
        } catch (InterruptedException e) {
            throw new CacheImageNoConnectionException("Cannot cache image with hash: " + key
                    + ", url: " + url + ", e: " + e.getMessage());
        }
    }

    /**
     * Returns null on a miss; width and height go to loadBitmap as given and may be null.
     */
    public Bitmap getBitmap(String key, Integer width, Integer height) {
        File file = getFile(key);
        if (file == null) {
            return null;
        }

        return cache.loadBitmap(file.getAbsolutePath(), width, height);
    }

    /**
     * Only the file's existence decides a hit; its size and content are not checked.
     */
    public File getFile(String key) {
        ImageFileCache cache = this.cache;
        Objects.requireNonNull(cache);
        File file = new File(cache.cacheDir, key);
        return !file.exists() ? null : file;
    }

    public boolean contains(String key) {
        return getFile(key) != null;
    }

    public void saveBitmap(String key, Bitmap bitmap) {
        ImageFileCache cache = this.cache;
        Objects.requireNonNull(cache);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Every image is stored as PNG whatever format was downloaded; PNG is lossless, so the
        // quality value 100 has no effect on it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bytes = stream.toByteArray();
        cache.writeFile(cache.cacheDir, key, bytes);
    }

    /**
     * Receives one Picasso load for one key. It is an inner class, so it writes through the
     * enclosing cache and removes itself from the enclosing pendingRequests.
     */
    public class LoadTarget implements Target {
        public final CacheCallback listener;
        public final String key;
        public final String url;

        public LoadTarget(CacheCallback listener, String key, String url) {
            this.listener = listener;
            this.key = key;
            this.url = url;
        }

        @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
            // ignored
        }

        @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            String tag = TAG;
            String message = "onBitmapLoaded() called with: bitmap = [" + bitmap + "], from = [" + from + "]";
            // The file is saved before the listener runs, so a listener that calls contains or
            // getBitmap already finds it; cacheBlocking relies on that.
            saveBitmap(key, bitmap);
            if (listener != null) {
                listener.onSuccess();
            }
            synchronized (pendingRequests) {
                pendingRequests.remove(this);
            }
        }

        /**
         * No file is written on failure, so a later loadImage for the same key starts a new
         * download.
         */
        @Override public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            String tag = TAG;
            String message = "onBitmapFailed() called with: e = [" + e + "], errorDrawable = [" + errorDrawable + "]";
            Log2.warning("Failed to cache image: " + url + " + with error: " + e.getMessage());
            if (listener != null) {
                listener.onError();
            }
            synchronized (pendingRequests) {
                pendingRequests.remove(this);
            }
        }
    }

    /**
     * Outcome of one load request: onSuccess follows a cache hit or a written file, onError a
     * failed download.
     */
    public interface CacheCallback {
        void onSuccess();

        void onError();
    }
}
