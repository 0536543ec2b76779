/*
 * Holds a Context together with recording state and fixed audio settings; only the constructor has
 * behaviour, and it rejects a null context.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AudioRecorder {
    public final Context context;
    public MediaRecorder recorder;
    public boolean isRecording;
    public File outputFile;
    
    public final int bitsPerSample = 16;
    public final int sampleRate = 44100;
    /**
     * Derived from the two fields above: 44100 × 16 = 705600.
     */
    public final int bitRate = sampleRate * bitsPerSample;
    
    public AudioRecorder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
