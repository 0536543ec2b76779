/*
 * Clears the TextInputLayout's end icon on initialize by removing its click listener, drawable and
 * content description, so no end icon is shown.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends EndIconDelegate {

  @Override
  public void initialize() {
    this.textInputLayout.setEndIconOnClickListener(null);
    this.textInputLayout.setEndIconDrawable(null);
    this.textInputLayout.setEndIconContentDescription(null);
  }

  public ClearEndIconDelegate(TextInputLayout textInputLayout) {
    super(textInputLayout);
  }


}
