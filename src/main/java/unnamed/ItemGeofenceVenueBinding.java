package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_geofence_venue: holds its root view. */
public class ItemGeofenceVenueBinding extends RootViewBinding {
    public ItemGeofenceVenueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
