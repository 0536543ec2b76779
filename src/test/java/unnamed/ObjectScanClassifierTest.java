package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObjectScanClassifierTest {

    /** A model of three products told apart by colour: green, red and blue packaging. */
    private static ByteBuffer model() {
        float[][] colours = {{0, 255, 0}, {255, 0, 0}, {0, 0, 255}};
        ByteBuffer model = ByteBuffer.allocateDirect(4 * 10).order(ByteOrder.nativeOrder());
        model.putFloat(3);
        for (float[] rgb : colours) {
            model.putFloat(rgb[2] - 103.94f).putFloat(rgb[1] - 116.78f).putFloat(rgb[0] - 123.68f);
        }
        return model;
    }

    private static Bitmap frame(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    @Test
    public void frameScoredAboveThresholdIsRecognisedOnTheCpuAfterGpuFallback() throws Exception {
        ObjectDetector detector = new ObjectDetector(RuntimeEnvironment.getApplication(), model(), new ObjectFoundCallback() {
        }, 3, 4, 0.5f, Arrays.asList(ObjectDetector.AccelerationType.GPU, ObjectDetector.AccelerationType.CPU), 0);

        Object found = new ImageClassifierTask<>(detector, frame(Color.RED)).call();

        assertEquals(Collections.singletonList(new RawRecognition(1, 1.0f)), found);
        // no GPU here: the detector fell back to the next type in its order
        assertNull(detector.gpuDelegate);
        assertEquals(1, detector.currentDelegateIndex);

        // a frame of no known product scores below the threshold and finds nothing
        assertEquals(Collections.emptyList(), new ImageClassifierTask<>(detector, frame(Color.rgb(128, 128, 128))).call());
    }
}
