package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's inlined AsyncFunction (camera-core is not served): turns a value into a
 * future of the next step's value.
 */
public interface jk {
    ListenableFuture apply(Object input) throws Exception;
}
