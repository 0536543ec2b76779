package unnamed;

import android.content.res.AssetFileDescriptor;

/** Stand-in for TensorFlow Lite Task's classifier initialiser (native, not served): the model file and the options it is made from. */
public class i86 {
    public final f86 baseOptions;
    public final AssetFileDescriptor descriptor;
    public final Object options;

    public i86(f86 baseOptions, AssetFileDescriptor descriptor, Object options) {
        this.baseOptions = baseOptions;
        this.descriptor = descriptor;
        this.options = options;
    }
}
