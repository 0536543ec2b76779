package unnamed;

public final class FilterSettings {

    public final PrimarySetting primary;
    public final SecondarySetting secondary;
    public final boolean visible;
    public final boolean enabled;
    /**
     * Passing 8 forces visible to false. Together with enabled false, this gives a fully off
     * default.
     */
    public static final FilterSettings DEFAULT = new FilterSettings((PrimarySetting)null, (SecondarySetting)null, false, false, 8);
    /**
     * NONE is null, so any code that receives it must handle a null FilterSettings.
     */
    public static final FilterSettings NONE = null;

    public FilterSettings(PrimarySetting primary, SecondarySetting secondary, boolean enabled, boolean visible) {
        super();
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.visible = visible;
    }

    public FilterSettings(PrimarySetting primary, SecondarySetting secondary, boolean enabled, boolean visible, int n) {
        // Only bit 8 of n is read. When it is set, visible falls back to false whatever was passed
        // in.
        visible = (n & 8) != 0 ? false : visible;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.visible = visible;
    }
}
