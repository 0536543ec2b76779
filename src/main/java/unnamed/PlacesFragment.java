package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.base.data.domain.Place;

import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bR\u001c\u0010\u000e\u001a\u00020\t8\u0016@\u0016X\u0096D\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0011", d2 = {"Llk4;",
        "Lrg4;", "Landroid/view/View;", "view", "Landroid/os/Bundle;", "savedInstanceState", "Lrz4;", "onViewCreated",
        "(Landroid/view/View;Landroid/os/Bundle;)V", "", "g", "I", "k0", "()I", "layoutId", "<init>", "()V",
        "app_prodRelease"}, mv = {1, 4, 0})
public class PlacesFragment extends MainTabFragment {
    public HashMap _$_findViewCache;
    public final int layoutId = 2131558523;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Place[] placeArr = new Place[7];
        Place place = new Place(null, null, null, null, null, null, null, null, null, 511, null);
        place.setTitle("U Lva");
        placeArr[0] = place;
        Place place2 = new Place(null, null, null, null, null, null, null, null, null, 511, null);
        place2.setTitle("Restaurace Severka");
        placeArr[1] = place2;
        Place place3 = new Place(null, null, null, null, null, null, null, null, null, 511, null);
        place3.setTitle("U La Caba\u0148a");
        placeArr[2] = place3;
        Place place4 = new Place(null, null, null, null, null, null, null, null, null, 511, null);
        place4.setTitle("Prim\u00e1torka Pod terasami");
        placeArr[3] = place4;
        Place place5 = new Place(null, null, null, null, null, null, null, null, null, 511, null);
        place5.setTitle("U blbouna");
        placeArr[4] = place5;
        Place place6 = new Place(null, null, null, null, null, null, null, null, null, 511, null);
        place6.setTitle("U Lva");
        placeArr[5] = place6;
        Place place7 = new Place(null, null, null, null, null, null, null, null, null, 511, null);
        place7.setTitle("U mastn\u00e9 sovy");
        placeArr[6] = place7;
        List placeList = CollectionsKt.listOf(placeArr);
        PlacesAdapter placesAdapter = new PlacesAdapter(placeList);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setAdapter(placesAdapter);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
