package unnamed;

import java.io.File;
import java.util.List;

/**
 * A downloaded neural network ready to scan with: its model file, its labels (one per model
 * output, in order) with the type of each, and the side of the square input it takes (null: the
 * default).
 */
public class DetectionModel {
    public final File modelFile;
    public final List<String> labels;
    public final List<ObjectType> types;
    public final Integer inputSize;

    public DetectionModel(File modelFile, List<String> labels, List<ObjectType> types, Integer inputSize) {
        this.modelFile = modelFile;
        this.labels = labels;
        this.types = types;
        this.inputSize = inputSize;
    }
}
