package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for ViewCompat's private view id counter that ViewCompatHelper reads. */
public final class ViewCompatState {
    public static final AtomicInteger nextId = new AtomicInteger(1);
}
