package unnamed;

import android.media.AudioRecord;

/**
 * Stand-in for TensorFlow Lite Support's TensorAudio (not served): a ring of the latest float
 * samples, filled from an AudioRecord.
 */
public class c86 {
    /** An audio format: channel count and sample rate. */
    public abstract static class b {
    }

    public final b format;
    public final float[] buffer;
    public int filled;

    public c86(b format, int sampleCount) {
        this.format = format;
        this.buffer = new float[sampleCount];
    }

    /** Reads what the recorder has, keeping the newest samples; returns how many were read. */
    public int load(AudioRecord record) {
        float[] read = new float[buffer.length];
        int count = record.read(read, 0, read.length, AudioRecord.READ_NON_BLOCKING);
        if (count <= 0) {
            return 0;
        }
        int keep = buffer.length - count;
        System.arraycopy(buffer, count, buffer, 0, keep);
        System.arraycopy(read, 0, buffer, keep, count);
        filled = Math.min(buffer.length, filled + count);
        return count;
    }

    public float[] samples() {
        float[] out = new float[filled];
        System.arraycopy(buffer, buffer.length - filled, out, 0, filled);
        return out;
    }
}
