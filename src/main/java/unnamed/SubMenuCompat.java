package unnamed;

import android.view.SubMenu;

/**
 * Joins the platform SubMenu with ExtendedMenu and declares no members of its own.
 */
public interface SubMenuCompat extends ExtendedMenu, SubMenu {

}
