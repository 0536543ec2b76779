package unnamed;

/** The score at which a sound counts as heard (0 to 1), and the Kate script named for it. */
public final class SoundThreshold {
    public final float threshold;
    public final String scriptName;

    public SoundThreshold(float threshold, String scriptName) {
        this.threshold = threshold;
        this.scriptName = scriptName;
    }

    @Override
    public String toString() {
        return "SoundThreshold{threshold=" + threshold + ", scriptName=" + scriptName + '}';
    }
}
