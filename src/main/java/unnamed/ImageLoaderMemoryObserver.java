/*
 * Ties a RealImageLoader, held only weakly, to system memory callbacks and network connectivity.
 * The constructor picks a network observer, reads the initial online state and registers with the
 * context; after that, trim and low-memory events go to the loader while it is alive. Any callback
 * that finds the loader collected calls shutdown, which unregisters from the context and stops the
 * network observer only on its first call.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import coil.RealImageLoader;
import coil.network.NetworkObserver;
import coil.util.Logger;
import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageLoaderMemoryObserver
        implements ComponentCallbacks2, NetworkObserver.Listener {

    public final Context context;

    /**
     * Volatile, so each write from onConnectivityChange is visible to any other thread that reads
     * it.
     */
    public volatile boolean isOnline;

    public final AtomicBoolean isShutdown;

    /**
     * Held weakly, so registering this callback with the context does not by itself keep the
     * loader reachable.
     */
    public final WeakReference<RealImageLoader> imageLoader;

    public final NetworkObserver observer;

    public ImageLoaderMemoryObserver(final RealImageLoader imageLoader, final Context context) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.imageLoader = new WeakReference<RealImageLoader>(imageLoader);
        final NetworkObserver.Companion companion = NetworkObserver.Companion;
        final Logger logger = imageLoader.getLogger();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(this, "listener");
        // A real network observer is only attempted when this service exists and
        // checkSelfPermission returns 0, which is PackageManager.PERMISSION_GRANTED.
        final ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        NetworkObserver networkObserver;
        // Without a ConnectivityManager or the network-state permission, or if hd0 throws, this
        // falls back to EmptyNetworkObserver and logs instead of failing.
        if (connectivityManager != null && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                networkObserver = companion.invoke(context, this, logger);
            } catch (final Exception ex) {
                // Levels follow android.util.Log, where 6 is ERROR, 5 WARN and 4 INFO; a message
                // is logged only when the logger's level is at or below it.
                if (logger != null && logger.getLevel() <= 6) {
                    logger.log("NetworkObserver", 6, null, new RuntimeException("Failed to register network observer.", ex));
                }
                networkObserver = EmptyNetworkObserver.INSTANCE;
            }
        } else {
            if (logger != null && logger.getLevel() <= 5) {
                logger.log("NetworkObserver", 5, "Unable to register network observer.", null);
            }
            networkObserver = EmptyNetworkObserver.INSTANCE;
        }
        this.observer = networkObserver;
        // The initial state is read once here, and later changes arrive through onConnectivityChange(boolean).
        this.isOnline = this.observer.isOnline();
        this.isShutdown = new AtomicBoolean(false);
        // Registration comes after every field is assigned, so component callbacks never see unset
        // fields.
        this.context.registerComponentCallbacks(this);
    }

    @Override
    public void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, the strongest trim level, so low memory
        // is handled as a full trim.
        this.onTrimMemory(80);
    }

    @Override
    public void onConnectivityChange(final boolean isOnline) {
        final RealImageLoader loader = this.imageLoader.get();
        // Once the loader has been collected, there is nothing to report to, so the observer tears
        // itself down and leaves isOnline unchanged.
        if (loader == null) {
            this.shutdown();
            return;
        }
        this.isOnline = isOnline;
        final Logger logger = loader.getLogger();
        if (logger != null && logger.getLevel() <= 4) {
            logger.log("NetworkObserver", 4, (String) (isOnline ? "ONLINE" : "OFFLINE"), null);
        }
    }

    @Override
    public void onTrimMemory(final int n) {
        final RealImageLoader imageLoader = this.imageLoader.get();
        if (imageLoader != null) {
            // The same level is passed to the strong and weak memory caches and the bitmap pool.
            imageLoader.onTrimMemory(n);
        } else {
            this.shutdown();
        }
    }

    public final void shutdown() {
        // getAndSet returns the previous value, so only the first caller goes on to unregister.
        if (this.isShutdown.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.observer.shutdown();
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        // The new configuration itself is not used; this only checks whether the loader is gone.
        if (this.imageLoader.get() == null) {
            this.shutdown();
        }
    }
}
