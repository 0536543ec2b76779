/*
 * Function that ignores its input and records the captured list on the holder's valuable. It picks
 * a visit state, copies the geofence state with that state and the list, stores the copy on the
 * valuable and persists it through ValuableDao, then returns the list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ValuableListMapper<T, R> implements Function {
    public final List list;
    public final ValuableHolder holder;

    public ValuableListMapper(ValuableHolder holder, List list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public Object apply(Object input) {
        Valuable valuable = this.holder.valuable;
        GeofenceState currentState = valuable.geofenceState;
        Objects.requireNonNull(currentState);
        VisitState state;

        // States with ordinal 0 or 1 become READY_FOR_VISIT, and every other state is kept; each
        // requireNonNull throws if the valuable has no geofence state.
        switch (currentState.getState().ordinal()) {
            case 0:
            case 1:
                state = VisitState.READY_FOR_VISIT;
                break;

            default:
                valuable = this.holder.valuable;
                currentState = valuable.geofenceState;
                Objects.requireNonNull(currentState);
                state = currentState.getState();
                break;
        }
        valuable = this.holder.valuable;
        GeofenceState previousState = valuable.geofenceState;
        Objects.requireNonNull(previousState);
        GeofenceState updatedState = GeofenceState.copy(previousState, state, null, null, this.list, null, 22);
        valuable = this.holder.valuable;
        valuable.geofenceState = updatedState;
        ValuableDao.getInstance(this.holder.owner.context).updateGeofenceState(this.holder.valuable.id, updatedState);
        return this.list;
    }
}
