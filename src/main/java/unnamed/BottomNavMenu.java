/*
 * Menu for a bottom navigation view that accepts at most five items, makes each item exclusively
 * checkable and refuses submenus.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public final class BottomNavMenu extends MenuBuilder {

    public BottomNavMenu(Context context) {
        super(context);
    }

    @Override
    protected MenuItem addInternal(int groupId, int itemId, int order, CharSequence title) {
        // size() counts items already added, so with five items 5 + 1 > 5 holds and the sixth add
        // throws before anything is added.
        if (size() + 1 > 5) {
            throw new IllegalArgumentException(
                    "Maximum number of items supported by BottomNavigationView is 5"
                            + ". Limit can be checked with"
                            + " BottomNavigationView#getMaxItemCount()");
        }
        // Change dispatch is paused while the item is added and made exclusive, so listeners hear
        // about the change once, after both steps.
        stopDispatchingItemsChanged();
        MenuItem item = super.addInternal(groupId, itemId, order, title);
        ((MenuItemImpl) item).setExclusiveCheckable(true);
        startDispatchingItemsChanged();
        return item;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        throw new UnsupportedOperationException(
                "BottomNavigationView does not support submenus");
    }
}
