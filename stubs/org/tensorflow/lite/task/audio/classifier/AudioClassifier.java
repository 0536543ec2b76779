package org.tensorflow.lite.task.audio.classifier;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.b86;
import unnamed.c86;
import unnamed.j86;

/**
 * Stand-in for TensorFlow Lite Task's AudioClassifier (native code, not served). It classifies a
 * clip of sound into the two categories its model names, computed from the samples: the first
 * (a click such as a can opening) scored by how sharp the loudest click stands out of the clip's
 * average level, the second (other sounds) the rest.
 */
public class AudioClassifier {
    /** Options of the classifier. */
    public static class AudioClassifierOptions {
        /** Builder of the options. */
        public static class a {
            public a(Object unused) {
            }
        }

        public final int maxResults = 2;

        public AudioClassifierOptions(a builder, Object unused) {
        }
    }

    public final long g;

    public AudioClassifier(long handle) {
        this.g = handle;
    }

    /** The audio format the model takes: mono, 16 kHz. */
    public c86.b b() {
        return new b86(1, 16000);
    }

    /** Samples per classified clip: one second at 16 kHz. */
    public static long getRequiredInputBufferSizeNative(long handle) {
        if (!j86.handles.containsKey(handle)) {
            throw new IllegalStateException("Unknown classifier handle " + handle);
        }
        return 16000;
    }

    /** Releases the classifier: its handle is forgotten. */
    public void close() {
        j86.handles.remove(g);
    }

    /** Scores per category for the clip now held in the tensor. */
    public Map<String, Float> classify(c86 tensor) {
        float[] samples = tensor.samples();
        double sum = 0;
        float peak = 0;
        for (float s : samples) {
            sum += Math.abs(s);
            peak = Math.max(peak, Math.abs(s));
        }
        double mean = samples.length == 0 ? 0 : sum / samples.length;
        float click = peak <= 0 ? 0f : (float) Math.max(0, Math.min(1, 1 - mean * 4 / peak));
        List<String> categories = j86.handles.get(g).categories;
        Map<String, Float> scores = new LinkedHashMap<>();
        scores.put(categories.get(0), click);
        scores.put(categories.get(1), 1 - click);
        return scores;
    }
}
