package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's Camera2 camera info (camera-camera2 is not served): keeps the session capture callbacks added to it. */
public class FutureHandlerImpl implements FutureHandler {
    public final List<PendingItem> items = new ArrayList<>();

    @Override
    public void addItem(PendingItem item) {
        items.add(item);
    }

    public void removeItem(PendingItem item) {
        items.remove(item);
    }
}
