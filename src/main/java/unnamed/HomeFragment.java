package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.R;

/**
 * The home tab: one list, scrolled back to its top when the tab is reselected.
 */
public class HomeFragment extends MainTabFragment {

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    public View findCachedView(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) view.findViewById(R.id.homeRecyclerView)).setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    public void scrollToTop() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.homeRecyclerView);
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
