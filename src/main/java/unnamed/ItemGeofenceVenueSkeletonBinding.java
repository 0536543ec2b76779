package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_geofence_venue_skeleton: holds its root view. */
public class ItemGeofenceVenueSkeletonBinding extends RootViewBinding {
    public ItemGeofenceVenueSkeletonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
