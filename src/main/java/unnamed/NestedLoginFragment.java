package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A step of the login screen after the first one: the toolbar shows back instead of close, and
 * back returns to the step before.
 */
public abstract class NestedLoginFragment extends Fragment {

    public NestedLoginFragment(int layoutId) {
        super(layoutId);
    }

    /** The login screen's view model, shared by its steps. */
    public LoginViewModel getViewModel() {
        return new ViewModelProvider(requireActivity(), new LoginViewModel.Factory()).get(LoginViewModel.class);
    }
}
