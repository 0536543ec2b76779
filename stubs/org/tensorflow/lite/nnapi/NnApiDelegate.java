// Stand-in for TensorFlow Lite's NNAPI delegate (native code): a plain marker handed to the
// interpreter.
package org.tensorflow.lite.nnapi;

import org.tensorflow.lite.Delegate;

public class NnApiDelegate implements Delegate, AutoCloseable {

    @Override
    public void close() {
    }
}
