/*
 * Runs one TensorFlow Lite classification pass on a bitmap as a Callable. It creates the
 * detector's interpreter if needed, packs the bitmap's pixels into the detector's input ByteBuffer
 * as mean-centred floats, runs the interpreter into the detector's output buffer, and returns the
 * scores above the detector's threshold. All buffers, sizes and limits live on the shared
 * ObjectDetector, so each call overwrites the input and output left by the previous one.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.tensorflow.lite.Interpreter;

/**
 * Fills model.inputBuffer from the bitmap, runs the interpreter once, and returns the indexes whose
 * score passes threshold.
 */
public final class ImageClassifierTask<V> implements Callable {
    public final ObjectDetector classifier;
    public final Bitmap bitmap;

    public ImageClassifierTask(ObjectDetector classifier, Bitmap bitmap) {
        this.classifier = classifier;
        this.bitmap = bitmap;
    }

    @Override
    public Object call() {
        ObjectDetector current = this.classifier;
        // The interpreter is created on first use; if initDelegate() still leaves it null,
        // checkNotNull further down throws a NullPointerException.
        if (current.interpreter == null) {
            current.initDelegate();
        }
        ObjectDetector model = this.classifier;
        Bitmap bitmap = this.bitmap;
        int[] pixels = model.intValues;
        if (pixels != null) {
            // getPixels writes each pixel as a packed ARGB int, row by row with the bitmap's width
            // as stride, into intValues.
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            ByteBuffer input = model.inputBuffer;
            // When present, the buffer is rewound to position 0 so each call writes from the
            // start; otherwise a second call would append after the previous floats and overflow.
            if (input != null) {
                ((Buffer) input).rewind();
                int size = model.inputSize;
                // pixelIndex walks intValues sequentially, so the first inputSize*inputSize
                // entries are read in row-major order.
                int pixelIndex = 0;
                for (int row = 0; row < size; row++) {
                    int rowSize = model.inputSize;
                    for (int column = 0; column < rowSize; column++) {
                        int[] values = model.intValues;
                        if (values != null) {
                            int nextIndex = pixelIndex + 1;
                            // Each pixel adds 3 floats (12 bytes); an inputSize of 224 fills
                            // 224*224*12 = 602112 bytes.
                            int pixel = values[pixelIndex];
                            // Float order is blue, green, red, since the low byte of an ARGB int
                            // is blue. For pixel 0xFF808080 each channel is 128, giving 24.06,
                            // 11.22 and 4.32.
                            ByteBuffer firstChannel = model.inputBuffer;
                            if (firstChannel != null) {
                                // channel values are centred by subtracting per-channel means
                                firstChannel.putFloat((pixel & 255) - 103.94f);
                                ByteBuffer secondChannel = model.inputBuffer;
                                if (secondChannel != null) {
                                    secondChannel.putFloat(((pixel >> 8) & 255) - 116.78f);
                                    ByteBuffer thirdChannel = model.inputBuffer;
                                    if (thirdChannel != null) {
                                        thirdChannel.putFloat(((pixel >> 16) & 255) - 123.68f);
                                        pixelIndex = nextIndex;
                                    } else {
                                        // Each null buffer throws
                                        // UninitializedPropertyAccessException naming the
                                        // property, so a missing buffer ends the call with an
                                        // exception instead of a result.
                                        Intrinsics.throwUninitializedPropertyAccessException("input");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("input");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("input");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("intValues");
                            throw null;
                        }
                    }
                }
                ByteBuffer inputData = model.inputBuffer;
                if (inputData != null) {
                    Interpreter interpreter = this.classifier.interpreter;
                    Intrinsics.checkNotNull(interpreter);
                    // The output buffer is registered as output 0 and the single input ByteBuffer
                    // is input 0.
                    ByteBuffer outputBuffer = ObjectDetector.getOutputBuffer(this.classifier);
                    Object[] inputs = {inputData};
                    HashMap<Integer, Object> outputs = new HashMap<>();
                    outputs.put(0, outputBuffer);
                    // A closed interpreter fails with a state error instead of running.
                    interpreter.runForMultipleInputsOutputs(inputs, outputs);
                    ((Buffer) ObjectDetector.getOutputBuffer(this.classifier)).rewind();
                    // The float view starts at the byte buffer's position, which is why the rewind
                    // above is needed; scores.get(index) then reads absolute float indexes from 0.
                    FloatBuffer scores = ObjectDetector.getOutputBuffer(this.classifier).asFloatBuffer();
                    ArrayList list = new ArrayList<>();
                    // Only the first maxDetections scores are read; get() throws
                    // IndexOutOfBoundsException if that count exceeds the floats in the buffer.
                    int count = this.classifier.maxDetections;
                    for (int index = 0; index < count; index++) {
                        float score = scores.get(index);
                        // Scores equal to the threshold are dropped: with threshold 0.5 and scores
                        // [0.9, 0.5, 0.7], indexes 0 and 2 are kept with their scores.
                        if (score > this.classifier.threshold) {
                            list.add(new RawRecognition(index, score));
                        }
                    }
                    // Entries are ordered by ConfidenceComparator when there is more than one, and
                    // the result is returned as a separate list from toList.
                    if (list.size() > 1) {
                        CollectionsKt.sortWith(list, new ConfidenceComparator<>());
                    }
                    return CollectionsKt.toList(list);
                }
                Intrinsics.throwUninitializedPropertyAccessException("input");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("input");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("intValues");
        throw null;
    }
}
