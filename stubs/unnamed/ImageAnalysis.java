package unnamed;

/**
 * Stand-in for CameraX's ImageAnalysis (camera-core is not served): the analyzer that camera
 * frames are handed to.
 */
public class ImageAnalysis {
    public interface Callback {
        void analyze(ImageContext image);
    }
}
