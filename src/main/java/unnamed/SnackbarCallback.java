/*
 * BottomBarCallback that holds the bottom bar it works on, set once at construction.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarCallback implements BottomBarCallback {

	public final BaseTransientBottomBar snackbar;

	public SnackbarCallback(BaseTransientBottomBar snackbar){this.snackbar = snackbar;}

}
