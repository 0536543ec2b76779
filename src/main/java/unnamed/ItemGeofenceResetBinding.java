package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_geofence_reset: holds its root view. */
public class ItemGeofenceResetBinding extends RootViewBinding {
    public ItemGeofenceResetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
