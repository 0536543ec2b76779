package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.List;

/**
 * Stand-in for TensorFlow Lite Task's classifier initialiser (native, not served): the model file
 * and the options it is made from, and the categories read from the model.
 */
public class i86 {
    public final f86 baseOptions;
    public final AssetFileDescriptor descriptor;
    public final Object options;
    public List<String> categories;

    public i86(f86 baseOptions, AssetFileDescriptor descriptor, Object options) {
        this.baseOptions = baseOptions;
        this.descriptor = descriptor;
        this.options = options;
    }
}
