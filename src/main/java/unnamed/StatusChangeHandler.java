/*
 * One-argument function whose action is chosen by switchId, and in both cases it acts on a
 * PlaceListFragment owner and a StatusChangeDTO. Case 0 posts the DTO to the fragment's view
 * model. Case 1 builds an Intent for PlaceEditActivity carrying the DTO and hands it to the
 * fragment's editLauncher. Both cases return Unit.INSTANCE.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cz.dalrenix.eticket.v3.ui.main.place_edit.PlaceEditActivity;

public final class StatusChangeHandler extends Lambda implements Function1 {

    public final int switchId;
    /**
     * Typed as Object and cast in each case, so the owner must be a PlaceListFragment for switchId
     * 0 or 1.
     */
    public final Object owner;

    @Override
    public Object invoke(Object value) {
        switch (switchId) {
            case 0: {
                StatusChangeDTO it = (StatusChangeDTO) value;
                Intrinsics.checkNotNullParameter(it, "it");
                PlaceListFragment owner = (PlaceListFragment) this.owner;
                int classInit = PlaceListFragment.classInitMarker;
                owner.getViewModel().postStatus(it);
                return Unit.INSTANCE;
            }
            case 1: {
                StatusChangeDTO it = (StatusChangeDTO) value;
                Intrinsics.checkNotNullParameter(it, "it");
                PlaceListFragment owner = (PlaceListFragment) this.owner;
                Processor<Intent> launcher = owner.editLauncher;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                FragmentActivity activity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(it, "statusChangeDTO");
                Intent intent = new Intent(activity, PlaceEditActivity.class);
                // The DTO travels as an extra under "argStatusChangeDTO", so whatever reads it
                // must use that exact key.
                intent.putExtra("argStatusChangeDTO", it);
                launcher.process(intent, null);
                return Unit.INSTANCE;
            }
        }
        throw null;
    }

    public StatusChangeHandler(int switchId, Object owner) {
        super(1);
        this.switchId = switchId;
        this.owner = owner;
    }
}
