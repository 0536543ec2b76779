package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Acts for a fragment: holds the fragment its listeners work on.
 */
public class FragmentDelegate {
    public final Fragment fragment;

    public FragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }
}
