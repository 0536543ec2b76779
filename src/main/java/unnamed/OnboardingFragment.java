package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cz.dalrenix.eticket.R;

import java.util.HashMap;

/**
 * The onboarding pages in a pager; the next button pages on and, after the last page, opens the
 * main screen.
 */
public class OnboardingFragment extends Fragment {
    public HashMap<Integer, View> viewCache;

    public OnboardingFragment() {
        super(R.layout.fragment_onboarding);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager2 pager = (ViewPager2) findCachedViewById(R.id.viewPager);
        pager.setAdapter(new PagesAdapter());
        findCachedViewById(R.id.onboardingNextButton).setOnClickListener(new NextPageClickListener(this));
        // Back on a later page goes to the page before it; on the first page it is left to the
        // activity, which brings the welcome screen back.
        OnboardingBack back = new OnboardingBack(pager);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), back);
        pager.registerOnPageChangeCallback(back.pageChange);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Opens the main screen (the app's launcher activity); finished records the first run as done
     * (FIRST_RUN, which the launcher start reads to show the welcome screen).
     */
    public void navigateToMain(boolean finished) {
        StringHelper.putBoolPref(SharedPreferencesManager.getInstance(requireContext()).preferences, SharedPreferencesManager.FIRST_RUN, !finished);
        Intent main = requireContext().getPackageManager().getLaunchIntentForPackage(requireContext().getPackageName());
        if (main != null) {
            startActivity(main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        requireActivity().finish();
    }

    /** Back while a page after the first is shown: the page before it. */
    static final class OnboardingBack extends OnBackPressedCallback {
        final ViewPager2 pager;
        final ViewPager2.OnPageChangeCallback pageChange = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setEnabled(position > 0);
            }
        };

        OnboardingBack(ViewPager2 pager) {
            super(false);
            this.pager = pager;
        }

        @Override
        public void handleOnBackPressed() {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
    }

    static final class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_page, parent, false);
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            OnboardingPage page = OnboardingPage.values()[position];
            ((TextView) holder.itemView.findViewById(R.id.onboardingPageTitle)).setText(page.titleRes);
            ((TextView) holder.itemView.findViewById(R.id.onboardingPageText)).setText(page.textRes);
        }

        @Override
        public int getItemCount() {
            return OnboardingPage.values().length;
        }
    }
}
