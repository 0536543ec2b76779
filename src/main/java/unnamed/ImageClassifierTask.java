package unnamed;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.tensorflow.lite.NativeInterpreterWrapper;

/**
 * Fills model.input from the bitmap, runs the interpreter once, and returns the indexes whose
 * score passes threshold.
 */
public final class ImageClassifierTask<V> implements Callable {
    public final BitmapClassifier classifier;
    public final Bitmap bitmap;

    public ImageClassifierTask(BitmapClassifier classifier, Bitmap bitmap) {
        this.classifier = classifier;
        this.bitmap = bitmap;
    }

    @Override
    public Object call() {
        BitmapClassifier current = this.classifier;
        // The interpreter is created on first use.
        if (current.interpreter == null) {
            current.initDelegate();
        }
        BitmapClassifier model = this.classifier;
        Bitmap bitmap = this.bitmap;
        int[] pixels = model.intValues;
        if (pixels != null) {
            // intValues must hold at least width × height ints, and the loops below read inputSize
            // × inputSize of them.
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            ByteBuffer input = model.input;
            if (input != null) {
                ((Buffer) input).rewind();
                // Writing starts at 0 after the rewind. Each pixel adds three floats (12 bytes),
                // so an inputSize of 224 needs 224 × 224 × 12 = 602,112 bytes.
                int size = model.inputSize;
                int pixelIndex = 0;
                for (int row = 0; row < size; row++) {
                    int rowSize = model.inputSize;
                    for (int column = 0; column < rowSize; column++) {
                        int[] values = model.intValues;
                        if (values != null) {
                            int nextIndex = pixelIndex + 1;
                            int pixel = values[pixelIndex];
                            // getPixels packs pixels as ARGB ints, so the low byte comes first and
                            // channels are written blue, green, red.
                            ByteBuffer firstChannel = model.input;
                            if (firstChannel != null) {
                                // channel values are centred by subtracting per-channel means
                                firstChannel.putFloat((pixel & 255) - 103.94f);
                                ByteBuffer secondChannel = model.input;
                                if (secondChannel != null) {
                                    secondChannel.putFloat(((pixel >> 8) & 255) - 116.78f);
                                    ByteBuffer thirdChannel = model.input;
                                    if (thirdChannel != null) {
                                        thirdChannel.putFloat(((pixel >> 16) & 255) - 123.68f);
                                        pixelIndex = nextIndex;
                                    } else {
                                        f35.l("input");
                                        throw null;
                                    }
                                } else {
                                    f35.l("input");
                                    throw null;
                                }
                            } else {
                                f35.l("input");
                                throw null;
                            }
                        } else {
                            f35.l("intValues");
                            throw null;
                        }
                    }
                }
                ByteBuffer inputData = model.input;
                if (inputData != null) {
                    a86 interpreter = this.classifier.interpreter;
                    f35.c(interpreter);
                    ByteBuffer outputBuffer = BitmapClassifier.getOutputBuffer(this.classifier);
                    Object[] inputs = {inputData};
                    HashMap<Integer, Object> outputs = new HashMap<>();
                    outputs.put(0, outputBuffer);
                    NativeInterpreterWrapper wrapper = interpreter.g;
                    // A null wrapper means the interpreter was closed, so this fails with a state
                    // error instead of running.
                    if (wrapper == null) {
                        throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
                    }
                    wrapper.b(inputs, outputs);
                    ((Buffer) BitmapClassifier.getOutputBuffer(this.classifier)).rewind();
                    FloatBuffer scores = BitmapClassifier.getOutputBuffer(this.classifier).asFloatBuffer();
                    ArrayList list = new ArrayList<>();
                    int count = this.classifier.maxDetections;
                    // Only the first maxDetections scores are read. A score must be strictly above
                    // threshold, so one equal to it is dropped; each kept entry records its index.
                    for (int index = 0; index < count; index++) {
                        float score = scores.get(index);
                        if (score > this.classifier.threshold) {
                            list.add(new jm3(index, score));
                        }
                    }
                    // Sorting is skipped for zero or one entries.
                    if (list.size() > 1) {
                        uy4.L1(list, new em3<>());
                    }
                    return d05.c0(list);
                }
                f35.l("input");
                throw null;
            }
            f35.l("input");
            throw null;
        }
        f35.l("intValues");
        throw null;
    }
}
