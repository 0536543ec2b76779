package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The scan screen's classifier of camera frames: the model, the detector run on it (made on the
 * first frame), the converters of frames to the model's input and to inspection images, and the
 * listeners told what was found.
 */
public class FrameClassifier {
    /** Told of each inspection image kept with the detections of its frame. */
    public interface InspectionListener {
        void onInspected(File image, List<Detection> detections);
    }

    public final Context appContext;
    public final DetectionModel model;
    public final DetectionSettings detectorSettings;
    public final ImageStorage imageStorage;
    public final Lazy<YuvBitmapConverter> frameConverter;
    public final Lazy<YuvBitmapConverter> inspectionConverter;
    public ObjectDetector detector;
    public ClassificationListener classificationListener;
    public ItemUpdateCallback debugListener;
    public InspectionListener inspectionListener;
    public Integer inspectionInterval;
    public long lastFrameTime;
    public long lastInspectionTime;
    public File inspectionFile;

    public FrameClassifier(Context context, DetectionModel model) {
        this.appContext = context.getApplicationContext();
        this.model = model;
        this.detectorSettings = new DetectionSettings(this);
        this.imageStorage = ImageStorage.getInstance(appContext);
        this.frameConverter = LazyKt.lazy(() -> new YuvBitmapConverter(appContext));
        this.inspectionConverter = LazyKt.lazy(() -> new YuvBitmapConverter(appContext));
    }
}
