// Stand-in for TensorFlow Lite's Interpreter (Android native code, cannot load on the JVM). A plain
// classifier: the model buffer holds, as floats, the number of classes N and then one reference
// colour (three centred channel values) per class. Run on an input of pixels (three floats each),
// it writes N scores, each 1 / (1 + d / 64) where d is the distance between the input's mean colour
// and the class's reference colour, so the scores follow the input.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Interpreter implements AutoCloseable {
    private final float[][] references;
    private final Options options;
    private boolean closed;

    public static class Options {
        int numThreads = -1;
        final List<Delegate> delegates = new ArrayList<>();

        public Options setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }

        public Options addDelegate(Delegate delegate) {
            delegates.add(delegate);
            return this;
        }
    }

    public Interpreter(ByteBuffer model, Options options) {
        ByteBuffer copy = model.duplicate().order(ByteOrder.nativeOrder());
        copy.rewind();
        int classes = (int) copy.getFloat();
        if (classes <= 0 || copy.remaining() < classes * 3 * 4) {
            throw new IllegalArgumentException("Not a valid model");
        }
        references = new float[classes][3];
        for (int i = 0; i < classes; i++) {
            for (int c = 0; c < 3; c++) {
                references[i][c] = copy.getFloat();
            }
        }
        this.options = options;
    }

    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        if (closed) {
            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        }
        ByteBuffer input = ((ByteBuffer) inputs[0]).duplicate().order(((ByteBuffer) inputs[0]).order());
        input.rewind();
        double[] mean = new double[3];
        int pixels = 0;
        while (input.remaining() >= 12) {
            for (int c = 0; c < 3; c++) {
                mean[c] += input.getFloat();
            }
            pixels++;
        }
        for (int c = 0; c < 3; c++) {
            mean[c] /= Math.max(1, pixels);
        }
        ByteBuffer output = (ByteBuffer) outputs.get(0);
        output.rewind();
        FloatBuffer scores = output.asFloatBuffer();
        for (int i = 0; i < references.length && scores.hasRemaining(); i++) {
            double d = 0;
            for (int c = 0; c < 3; c++) {
                d += (mean[c] - references[i][c]) * (mean[c] - references[i][c]);
            }
            scores.put((float) (1.0 / (1.0 + Math.sqrt(d) / 64.0)));
        }
    }

    /** The delegates this interpreter was built with. */
    public List<Delegate> getDelegates() {
        return options.delegates;
    }

    @Override
    public void close() {
        closed = true;
    }
}
