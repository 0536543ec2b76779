// Stand-in for TensorFlow Lite's GPU compatibility list (native code): the JVM has no GPU, so no
// GPU delegate is supported on this device.
package org.tensorflow.lite.gpu;

public class CompatibilityList implements AutoCloseable {
    private boolean closed;

    public boolean isDelegateSupportedOnThisDevice() {
        if (closed) {
            throw new IllegalStateException("Trying to query a closed compatibilityList.");
        }
        return false;
    }

    @Override
    public void close() {
        closed = true;
    }
}
