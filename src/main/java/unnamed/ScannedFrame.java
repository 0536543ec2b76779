package unnamed;

import java.util.List;

/** One inspected camera frame of a scan: the name of its stored image, the labels found in it and when. */
public class ScannedFrame {
    public final String fileName;
    public final List<String> labels;
    public final long timestamp;

    public ScannedFrame(String fileName, List<String> labels, long timestamp) {
        this.fileName = fileName;
        this.labels = labels;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "ScannedFrame{fileName=" + fileName + ", labels=" + labels + '}';
    }
}
