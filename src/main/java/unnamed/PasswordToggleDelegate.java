/*
 * Turns a TextInputLayout end icon into a checkable toggle that masks or shows the EditText's
 * text. initialize sets the eye drawable and its description. It also installs a click handler
 * that switches the EditText's transformation between PasswordTransformationMethod and none, and
 * registers the attach and icon-change listeners. The icon's checked state is kept as the negation
 * of isPasswordVisible, which is true while the text is masked. The text watcher re-applies that
 * state before every edit. EndIconDelegate provides textInputLayout, context and endIconView.
 */
package unnamed;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleDelegate extends EndIconDelegate {

    public final TextWatcher passwordTextWatcher = new SimpleTextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Before each edit, the checked state is resynced: checked means the text is currently
            // shown unmasked.
            endIconView.setChecked(!isPasswordVisible(PasswordToggleDelegate.this));
        }
    };

    public final TextInputLayout.OnEditTextAttachedListener endIconListener =
            new TextInputLayout.OnEditTextAttachedListener() {
                @Override
                public void onEditTextAttached(TextInputLayout textInputLayout) {
                    EditText editText = textInputLayout.getEditText();
                    textInputLayout.setEndIconVisible(true);
                    textInputLayout.setEndIconCheckable(true);
                    endIconView.setChecked(!isPasswordVisible(PasswordToggleDelegate.this));
                    // Removing the watcher before adding it keeps a single registration when the
                    // same EditText is attached more than once.
                    editText.removeTextChangedListener(passwordTextWatcher);
                    editText.addTextChangedListener(passwordTextWatcher);
                }
            };

    public final TextInputLayout.OnEndIconChangedListener endIconChangedListener =
            new TextInputLayout.OnEndIconChangedListener() {
                @Override
                public void onEndIconChanged(TextInputLayout textInputLayout, int i) {
                    EditText editText = textInputLayout.getEditText();
                    // When the reported icon mode equals END_ICON_PASSWORD_TOGGLE, masking is
                    // forced back on and the watcher is detached, so the checked state stops being
                    // synced on edits.
                    if (editText != null
                            && i == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        editText.removeTextChangedListener(passwordTextWatcher);
                    }
                }
            };

    public PasswordToggleDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void initialize() {
        textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, R.drawable.design_password_eye));
        textInputLayout.setEndIconContentDescription(
                textInputLayout.getResources().getText(R.string.password_toggle_content_description));
        textInputLayout.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText editText = textInputLayout.getEditText();
                        if (editText == null) {
                            return;
                        }
                        // The selection end is saved before the transformation changes and
                        // restored afterwards. getSelectionEnd returns -1 when there is no
                        // selection, and the restore is then skipped.
                        int cursor = editText.getSelectionEnd();
                        // Masked text becomes plain (null transformation), and plain text becomes
                        // masked.
                        if (isPasswordVisible(PasswordToggleDelegate.this)) {
                            editText.setTransformationMethod(null);
                        } else {
                            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (cursor >= 0) {
                            editText.setSelection(cursor);
                        }
                        // Refreshing the drawable state lets the eye icon redraw for the new
                        // checked state.
                        endIconView.refreshDrawableState();
                    }
                });
        textInputLayout.addOnEditTextAttachedListener(endIconListener);
        textInputLayout.addOnEndIconChangedListener(endIconChangedListener);

        // Mask the text when the EditText uses one of the password input types.
        EditText editText = textInputLayout.getEditText();
        // The whole input type must equal one of these variation constants. For example,
        // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD is 0x81, not 0x80, so it does not match
        // and is not masked here.
        if (editText != null &&
                (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Returns false when no EditText is attached. Otherwise it returns true exactly when the
     * current transformation is a PasswordTransformationMethod, that is, when the text is masked.
     */
    public static boolean isPasswordVisible(PasswordToggleDelegate delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText != null &&
                editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
