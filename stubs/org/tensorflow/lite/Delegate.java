// Stand-in for TensorFlow Lite (its interpreter is Android native code and cannot load on the
// JVM): a hardware delegate that an interpreter may run on.
package org.tensorflow.lite;

public interface Delegate {
}
