package unnamed;

import java.util.Arrays;
import java.util.List;

public class DeviceModelList implements DeviceQuirk {
    public static final List<String> knownModels = Arrays.asList(
            "NEXUS 4"
    );
}
