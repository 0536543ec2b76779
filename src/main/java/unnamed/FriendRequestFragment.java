/*
 * Memoizes findViewById results by id for the fragment's current view and drops them when that
 * view is destroyed.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * The friend request screen; its views are looked up by id once and then kept.
 */
public class FriendRequestFragment extends Fragment {
    private HashMap<Integer, View> viewCache;

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView or after onDestroyView there is no root, so null is returned and
            // nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a recreated view is not served views of the old one.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
