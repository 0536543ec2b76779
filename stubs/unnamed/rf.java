package unnamed;

/**
 * Stand-in for CameraX's inlined non-blocking image analyzer (camera-core is not served): it keeps
 * the latest frame that arrived while the analyzer was busy, and analyses a frame by handing it to
 * the analyzer and closing it.
 */
public class rf {
    public final ImageAnalysis.Callback analyzer;
    public ImageContext g;

    public rf(ImageAnalysis.Callback analyzer) {
        this.analyzer = analyzer;
    }

    public void f(ImageContext image) {
        try {
            analyzer.analyze(image);
        } finally {
            image.close();
        }
    }
}
