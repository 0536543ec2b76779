package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the detector's recognitions of a frame into what the scan screen hears: the best label
 * and its type to the classification listener (or that nothing was found), every detection with
 * the average frame rate to the debug listener, and the latest inspection image with its
 * detections to the inspection listener.
 */
public class DetectionSettings implements ObjectFoundCallback {
    public final FrameClassifier classifier;
    public long frames;
    public long totalMillis;

    public DetectionSettings(FrameClassifier classifier) {
        this.classifier = classifier;
    }

    @Override
    public void onResults(List<RawRecognition> recognitions, long inferenceMillis) {
        FrameClassifier classifier = this.classifier;
        DetectionModel model = classifier.model;
        List<Detection> detections = new ArrayList<>();
        for (RawRecognition recognition : recognitions) {
            if (recognition.labelId < model.labels.size()) {
                detections.add(new Detection(model.labels.get(recognition.labelId), recognition.confidence, model.types.get(recognition.labelId)));
            }
        }
        frames++;
        totalMillis += Math.max(1, System.currentTimeMillis() - classifier.lastFrameTime);
        ItemUpdateCallback debugListener = classifier.debugListener;
        if (debugListener != null) {
            debugListener.updateItems((List) detections, frames * 1000f / totalMillis);
        }
        FrameClassifier.InspectionListener inspectionListener = classifier.inspectionListener;
        if (inspectionListener != null && classifier.inspectionFile != null) {
            inspectionListener.onInspected(classifier.inspectionFile, detections);
            classifier.inspectionFile = null;
        }
        ClassificationListener listener = classifier.classificationListener;
        if (listener == null) {
            return;
        }
        if (detections.isEmpty()) {
            listener.onNothingDetected();
        } else {
            listener.onObjectFound(detections.get(0).label, detections.get(0).type);
        }
    }

    @Override
    public void onError(Throwable error) {
        ClassificationListener listener = classifier.classificationListener;
        if (listener != null) {
            listener.onError(error instanceof Exception ? (Exception) error : new RuntimeException(error));
        }
    }
}
