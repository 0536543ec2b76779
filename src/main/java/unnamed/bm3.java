package unnamed;

/** No sound came in time: the detector's callback hears so, unless a sound was already heard. */
public final class bm3 implements Runnable {
    public final SoundDetector detector;

    public bm3(SoundDetector detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        if (!detector.detected) {
            detector.callback.onNoSoundDetected();
        }
    }
}
