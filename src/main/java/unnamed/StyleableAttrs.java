package unnamed;

import cz.dalrenix.eticket.R;

/**
 * The styleable attribute sets of the app's custom views.
 */
public final class StyleableAttrs {
    public static final int[] StateView = R.styleable.StateView;

    private StyleableAttrs() {
    }
}
