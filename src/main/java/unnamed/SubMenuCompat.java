/*
 * An interface that joins the support library menu type with the platform SubMenu and adds no
 * members of its own.
 */
package unnamed;

import androidx.core.internal.view.SupportMenu;
import android.view.SubMenu;

public interface SubMenuCompat extends SupportMenu, SubMenu {

}
