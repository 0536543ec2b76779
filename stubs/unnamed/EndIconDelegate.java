package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for material's EndIconDelegate, which is not public: the base of a TextInputLayout
 * end icon mode, holding its layout and set up by initialize().
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public abstract void initialize();
}
