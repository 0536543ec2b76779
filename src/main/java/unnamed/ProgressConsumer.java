/*
 * Turns each ProgressUpdate into a ProgressEvent posted on the repository's event stream, choosing
 * the status by the ordinal of the update's status value.
 */
package unnamed;

import java.util.Objects;

public final class ProgressConsumer implements lt4
{
    public final ProgressController state;

    public ProgressConsumer(ProgressController controller) {
        this.state = controller;
    }

    @Override
    public final void accept(Object o) {
        final ProgressController controller = state;

        final ProgressUpdate update = (ProgressUpdate) o;
        final int statusValue = update.status.value.ordinal();
        // Ordinals 0 and 1 post DONE, record an end time once the repository reports finished and
        // report completion to the tracker. Ordinal 2 posts IN_PROGRESS, and any other ordinal
        // posts nothing.
        if (statusValue != 0 && statusValue != 1) {
            if (statusValue == 2) {
                final Repository repository = controller.repository;
                final ProgressEvent progressEvent = new ProgressEvent(update.id, ProgressStatus.IN_PROGRESS);
                repository.events.post(progressEvent);
            }
        } else {
            final Repository repository = controller.repository;

            final ProgressEvent progressEvent = new ProgressEvent(update.id, ProgressStatus.DONE);
            repository.events.post(progressEvent);

            if (controller.repository.isFinished()) {
                final Repository finishedRepository = controller.repository;

                // Throws NullPointerException when startTime is unset, before any end time is
                // written.
                Objects.requireNonNull(controller.startTime);
                final long time = System.currentTimeMillis();
                finishedRepository.setEndTime(time);
            }
            Tracker.trackCompletion(controller.tracker);
        }
    }
}
