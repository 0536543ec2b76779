package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Keeps each inspection image with the labels found in its frame, for the scan report. */
public final class InspectionImageCollector implements FrameClassifier.InspectionListener {
    public final ObjectScanFragment fragment;

    public InspectionImageCollector(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInspected(File image, List<Detection> detections) {
        List<String> labels = new ArrayList<>();
        for (Detection detection : detections) {
            labels.add(detection.label);
        }
        fragment.scannedFrames.add(new ScannedFrame(image.getName(), labels, System.currentTimeMillis()));
    }
}
