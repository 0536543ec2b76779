package unnamed;

/** No sound came in time: the detector's callback hears so, unless a sound was already heard. */
public final class NoSoundFallback implements Runnable {
    public final SoundDetector detector;

    public NoSoundFallback(SoundDetector detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        if (!detector.detected) {
            detector.callback.onNoSoundDetected();
        }
    }
}
