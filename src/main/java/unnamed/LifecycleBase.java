package unnamed;

import androidx.lifecycle.LifecycleObserver;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Defines an object that has a lifecycle which observers can follow.
 */
public abstract class LifecycleBase {
    /**
     * Lifecycle states. You can consider the states as the nodes in a
     * graph and {@link Event}s as the edges between these nodes.
     */
    public enum State {
        /**
         * Constants run from lowest to highest state, and upFrom moves one step along this order,
         * e.g. upFrom(CREATED) is ON_START, whose target state is STARTED.
         */
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }

    /**
     * Lifecycle events.
     */
    public enum Event {
        /**
         * Constant for the create event.
         */
        ON_CREATE,
        /**
         * Constant for the start event.
         */
        ON_START,
        /**
         * Constant for the resume event.
         */
        ON_RESUME,
        /**
         * Constant for the pause event.
         */
        ON_PAUSE,
        /**
         * Constant for the stop event.
         */
        ON_STOP,
        /**
         * Constant for the destroy event.
         */
        ON_DESTROY,
        /**
         * An {@link Event Event} constant that can be used to match
         * all events.
         */
        ON_ANY;

        /**
         * Returns the {@link Event} that leads from the given
         * {@link State} to the next higher state.
         *
         * @param state the state that is being left
         * @return the event for moving up from the given state, or
         * <code>null</code> if there is none
         */
        public static Event upFrom(State state) {
            // DESTROYED and RESUMED have no upward event and fall through to null, so callers must
            // handle a null result.
            switch (state) {
                case INITIALIZED:
                    return ON_CREATE;
                case CREATED:
                    return ON_START;
                case STARTED:
                    return ON_RESUME;
                default:
                    return null;
            }
        }

        /**
         * Returns the {@link State} that this Event leads to.
         *
         * @return the new state that will result from this Event
         */
        public State targetState() {
            // Upward and downward events can land on the same state: ON_CREATE and ON_STOP both
            // lead to CREATED, and ON_START and ON_PAUSE both lead to STARTED.
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return State.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return State.STARTED;
                case ON_RESUME:
                    return State.RESUMED;
                case ON_DESTROY:
                    return State.DESTROYED;
                default:
                    // Only ON_ANY reaches this, because it matches events instead of naming a
                    // transition.
                    throw new IllegalArgumentException(this + " has no target state");
            }
        }
    }

    public AtomicReference<Object> observerRef = new AtomicReference<>();

    /**
     * Adds the given observer.
     *
     * @param observer The {@link zx} to add.
     */
    public abstract void addObserver(LifecycleObserver observer);
    /**
     * Checks the current state of the Lifecycle.
     *
     * @return The current state of the Lifecycle.
     */
    public abstract State getCurrentState();
    /**
     * Removes the given observer.
     *
     * @param observer The {@link zx} that should stop
     *                 receiving updates.
     */
    public abstract void removeObserver(LifecycleObserver observer);
}
