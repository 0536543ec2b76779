package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The loader is held weakly so this observer does not keep it alive. Any callback that finds it
 * collected shuts this observer down.
 */
public final class ImageLoaderMemoryObserver
        implements ComponentCallbacks2, gd0.a {

    public final Context context;

    public volatile boolean isOnline;

    public final AtomicBoolean isShutdown;

    public final WeakReference<ua0> imageLoader;

    public final gd0 observer;

    public ImageLoaderMemoryObserver(final ua0 imageLoader, final Context context) {
        f35.e(imageLoader, "imageLoader");
        f35.e(context, "context");
        this.context = context;
        this.imageLoader = new WeakReference<ua0>(imageLoader);
        final int companion = gd0.a;
        final ve0 logger = imageLoader.r;
        f35.e(context, "context");
        f35.e(this, "listener");
        final Object compatLock = xq.a;
        final ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        gd0 networkObserver;
        // Without a ConnectivityManager or the network-state permission, or if hd0 throws, this
        // falls back to fd0.b and logs instead of failing.
        if (connectivityManager != null && xq.a(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                networkObserver = new hd0(connectivityManager, this);
            } catch (final Exception ex) {
                if (logger != null) {
                    o00.B(logger, "NetworkObserver", new RuntimeException("Failed to register network observer.", ex));
                }
                networkObserver = fd0.b;
            }
        } else {
            if (logger != null && logger.a() <= 5) {
                logger.b("NetworkObserver", 5, "Unable to register network observer.", null);
            }
            networkObserver = fd0.b;
        }
        this.observer = networkObserver;
        // The initial state is read once here, and later changes arrive through a(boolean).
        this.isOnline = this.observer.a();
        this.isShutdown = new AtomicBoolean(false);
        // Registered last, once every field is set, since callbacks may start right away.
        this.context.registerComponentCallbacks(this);
    }

    @Override
    public void onLowMemory() {
        // Treated as trim level 80, TRIM_MEMORY_COMPLETE.
        this.onTrimMemory(80);
    }

    @Override
    public void a(final boolean isOnline) {
        final ua0 loader = this.imageLoader.get();
        if (loader == null) {
            this.shutdown();
            return;
        }
        this.isOnline = isOnline;
        final ve0 logger = loader.r;
        if (logger != null && logger.a() <= 4) {
            logger.b("NetworkObserver", 4, (String) (isOnline ? "ONLINE" : "OFFLINE"), null);
        }
    }

    @Override
    public void onTrimMemory(final int n) {
        final ua0 imageLoader = this.imageLoader.get();
        if (imageLoader != null) {
            // The same level is passed to n, o and l.
            imageLoader.n.a(n);
            imageLoader.o.a(n);
            imageLoader.l.a(n);
        } else {
            this.shutdown();
        }
    }

    /**
     * getAndSet makes shutdown run once: only the first caller unregisters and stops the network
     * observer, even when callbacks race.
     */
    public final void shutdown() {
        if (this.isShutdown.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.observer.shutdown();
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        f35.e(configuration, "newConfig");
        if (this.imageLoader.get() == null) {
            this.shutdown();
        }
    }
}
