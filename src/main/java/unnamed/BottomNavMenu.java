package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public final class BottomNavMenu extends g4 {

    public BottomNavMenu(Context context) {
        super(context);
    }

    @Override
    public MenuItem a(int groupId, int itemId, int order, CharSequence title) {
        // The limit is five items, so adding a sixth throws before anything changes.
        if (size() + 1 > 5) {
            throw new IllegalArgumentException(
                    "Maximum number of items supported by BottomNavigationView is 5"
                            + ". Limit can be checked with"
                            + " BottomNavigationView#getMaxItemCount()");
        }
        // C() and B() bracket the insertion, so keep them paired around super.a.
        C();
        MenuItem item = super.a(groupId, itemId, order, title);
        ((i4) item).k(true);
        B();
        return item;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        // Submenus are always rejected.
        throw new UnsupportedOperationException(
                "BottomNavigationView does not support submenus");
    }
}
