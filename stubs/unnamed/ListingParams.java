package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for CameraX's CaptureConfig (camera-core is not served): the surfaces a capture goes
 * to, its options, template type, callbacks, whether it uses the repeating surface, and its tags.
 */
public class ListingParams {
    /** The template type of a capture that names none. */
    public static final Object defaultOption = -1;

    public final List surfaces;
    public final SettingsBuilder settings;
    public final int templateType;
    public final List<CaptureListener> callbacks;
    public final boolean useRepeatingSurface;
    public final IntegerOptions tags;

    public ListingParams(List surfaces, SettingsBuilder settings, int templateType, List<CaptureListener> callbacks, boolean useRepeatingSurface, IntegerOptions tags) {
        this.surfaces = Collections.unmodifiableList(surfaces);
        this.settings = settings;
        this.templateType = templateType;
        this.callbacks = Collections.unmodifiableList(callbacks);
        this.useRepeatingSurface = useRepeatingSurface;
        this.tags = tags;
    }
}
