/*
 * Supplies a ListingParams configuration and a mode number. DefaultConfig builds one configuration
 * at construction, returns that same object on every call, and reports mode 0.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;

public interface ConfigSource {

    public static final class DefaultConfig implements ConfigSource {
        public final ListingParams config;

        public DefaultConfig() {
            ListingParams listingParams;
            HashSet emptySet = new HashSet<>();
            Defaults defaults = Defaults.create();
            ArrayList<CaptureListener> arrayList = new ArrayList<>();
            IntegerOptions stringIntMap = new StringIntMap(new ArrayMap<String, Integer>());
            Object defaultOption = ListingParams.defaultOption;
            // Built from an empty set, so the configuration starts with no surfaces.
            ArrayList surfaces = new ArrayList<>(emptySet);
            SettingsBuilder settings = SettingsBuilder.from(defaults);
            IntegerOptions emptyOptions = IntegerOptions.EMPTY;
            // copy the entries into a fresh map
            ArrayMap<String, Integer> copiedMap = new ArrayMap<>();
            // The source map is a new empty ArrayMap, so this loop copies nothing and the options
            // passed on are empty.
            for (String key : stringIntMap.map.keySet()) {
                copiedMap.put(key, stringIntMap.get(key));
            }
            // Besides the empty lists and options, the configuration gets settings derived from
            // the defaults, -1 and false.
            listingParams = new ListingParams(surfaces, settings, -1, arrayList, false, new IntegerOptions(copiedMap));
            this.config = listingParams;
        }

        @Override
        public ListingParams getConfig() {
            return this.config;
        }

        @Override
        public int getMode() {
            return 0;
        }
    }

    ListingParams getConfig();

    int getMode();
}
