/*
 * Marks a camera quirk whose static list holds the device model strings it applies to, currently a
 * single entry.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public class DeviceModelList implements Quirk {
    public static final List<String> knownModels = Arrays.asList(
            "NEXUS 4"
    );
}
