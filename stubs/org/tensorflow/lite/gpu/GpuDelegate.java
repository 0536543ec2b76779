// Stand-in for TensorFlow Lite's GPU delegate (native code): a plain marker handed to the
// interpreter.
package org.tensorflow.lite.gpu;

import org.tensorflow.lite.Delegate;

public class GpuDelegate implements Delegate, AutoCloseable {

    public static class Options {
    }

    public GpuDelegate(Options options) {
    }

    @Override
    public void close() {
    }
}
