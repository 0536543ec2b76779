/*
 * Immutable holder of a nullability qualifier, a mutability qualifier and two boolean switches,
 * with a shared DEFAULT instance whose fields are all null or false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class FilterSettings {

    public final NullabilityQualifier primary;
    public final MutabilityQualifier secondary;
    public final boolean visible;
    public final boolean enabled;
    public static final FilterSettings DEFAULT = new FilterSettings((NullabilityQualifier)null, (MutabilityQualifier)null, false, false, 8);
    public static final FilterSettings NONE = null;

    public FilterSettings(NullabilityQualifier primary, MutabilityQualifier secondary, boolean enabled, boolean visible) {
        super();
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.visible = visible;
    }

    public FilterSettings(NullabilityQualifier primary, MutabilityQualifier secondary, boolean enabled, boolean visible, int n) {
        // Bit 8 of n marks visible as defaulted and replaces the argument with false. For example,
        // n = 8 gives false whatever was passed, while n = 0 keeps the argument.
        visible = (n & 8) != 0 ? false : visible;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.visible = visible;
    }
}
