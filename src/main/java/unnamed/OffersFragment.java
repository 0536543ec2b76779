package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.v3.base.data.domain.Offer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Metadata;
import kotlin.random.Random;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bR\u001c\u0010\u000e\u001a\u00020\t8\u0016@\u0016X\u0096D\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0011", d2 = {"Ldk4;", "Lrg4;", "Landroid/view/View;", "view", "Landroid/os/Bundle;", "savedInstanceState", "Lrz4;", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "", "g", "I", "k0", "()I", "layoutId", "<init>", "()V", "app_prodRelease"}, mv = {1, 4, 0})
public final class OffersFragment extends BaseFragment {
    public HashMap viewCache;
    public final int layoutId = 2131558523;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap together = this.viewCache;
        if (together != null) {
            together.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Offer> list = SampleOffers.offers;
        ArrayList arrayList = new ArrayList<>();
        // Fills the list with 101 randomly picked offers.
        for (byte i = 0; i <= 'd'; i++) {
            List elementAt = SampleOffers.offers;
            Random.Default random = Random.Default;
            if (!elementAt.isEmpty()) {
                int index = random.nextInt(elementAt.size());
                arrayList.add(elementAt.get(index));
            } else {
                throw new NoSuchElementException("Collection is empty.");
            }
        }
        RecyclerView.Adapter adapter = new OfferAdapter(arrayList, false);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(2131362665);
        recyclerView.setAdapter(adapter);
        recyclerView = (RecyclerView) _$_findCachedViewById(2131362665);
        Context requireContext = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext));
    }

    public void _$_clearFindViewByIdCache() {
        HashMap together = this.viewCache;
        if (together != null) {
            together.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = getView();
            if (view != null) {
                view = view.findViewById(i);
                this.viewCache.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
