/*
 * Shows a list of places in a RecyclerView, one single-text platform row per place with its title.
 * The adapter keeps the list it is given rather than a copy, so later changes show only after the
 * owner notifies the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.v3.base.data.domain.Place;

import java.util.List;

/**
 * Shows each place of the list as one row with its title.
 */
public final class PlacesAdapter extends RecyclerView.Adapter<PlacesAdapter.PlaceHolder> {
    public final List<Place> places;

    public PlacesAdapter(List<Place> places) {
        this.places = places;
    }

    @Override
    public PlaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform simple_list_item_1 row has one TextView with id text1. attachToRoot is
        // false because RecyclerView attaches the row itself.
        return new PlaceHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(PlaceHolder holder, int position) {
        holder.title.setText(places.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public static final class PlaceHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public PlaceHolder(View view) {
            super(view);
            // The title view is found once here and reused on every bind.
            this.title = view.findViewById(android.R.id.text1);
        }
    }
}
