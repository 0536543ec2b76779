package unnamed;

/** Stand-in for TensorFlow Lite Support's TensorAudioFormat (not served): channels (a) and sample rate (b). */
public class b86 extends c86.b {
    public final int a;
    public final int b;

    public b86(int channels, int sampleRate) {
        this.a = channels;
        this.b = sampleRate;
    }
}
