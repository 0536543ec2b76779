/*
 * On each subscribe, a publisher registers two Awareness fences for one geofence and emits a
 * single Boolean, followed by completion. The Boolean is true when the fence update task succeeds
 * and false when it fails. If fine-location permission is missing, it signals a
 * PermissionException instead. The entering fence and the exiting fence are each combined with the
 * same time window. Both share one broadcast PendingIntent, which carries the valuable and variant
 * ids to GeofenceBroadcastReceiver. AwarenessFenceHelper supplies the Context and the FenceClient.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.google.android.gms.awareness.FenceClient;
import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.awareness.fence.LocationFence;
import com.google.android.gms.awareness.fence.TimeFence;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import cz.dalrenix.eticket.entity.geofence.broadcast.GeofenceBroadcastReceiver;
import cz.dalrenix.eticket.v2.common.exception.PermissionException;

import io.reactivex.internal.subscriptions.EmptySubscription;

import java.util.Random;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class GeofenceRegistration<T> implements Publisher<Boolean> {
    public final AwarenessFenceHelper request;
    public final GeofenceInfo geofence;

    @Override
    public final void subscribe(Subscriber<? super Boolean> emitter) {
        // Reactive Streams requires onSubscribe before any other signal. EmptySubscription ignores
        // request and cancel, so the single value is sent whatever demand the subscriber has
        // signalled.
        emitter.onSubscribe(EmptySubscription.INSTANCE);
        // checkSelfPermission returns PERMISSION_GRANTED (0) only when the permission is held. Any
        // other result ends the stream with onError and no value.
        if (ContextCompat.checkSelfPermission(this.request.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            emitter.onError(new PermissionException("Location permission needed to register geofence."));
            return;
        }

        StringHelper.newBuilderWithString("Setting geofence: ").append(this.geofence).toString();
        // Used only for the PendingIntent request code.
        Random r = new Random();

        double d2 = this.geofence.getLatitude();
        double d3 = this.geofence.getLongitude();
        double d4 = this.geofence.getRadius();
        // A negative radius makes checkArgument throw IllegalArgumentException out of subscribe
        // itself, after onSubscribe, rather than arriving as onError.
        Preconditions.checkArgument(d4 >= 0.0);
        AwarenessFence homePlace = LocationFence.exiting(d2, d3, d4);
        AwarenessFence workPlace = LocationFence.entering(d2, d3, d4);

        long j = this.geofence.getStartTime();
        long j2 = this.geofence.getEndTime();
        Preconditions.checkArgument(j >= 0);
        Preconditions.checkArgument(j2 >= 0);
        // The window must satisfy 0 <= start <= end. For example, start 1000 with end 500 throws
        // here.
        Preconditions.checkArgument(j <= j2);
        AwarenessFence timeFence = TimeFence.inInterval(j, j2);

        // workPlace is the entering fence and homePlace the exiting one. fence1000 fires on
        // entering during the window, and fence1100 fires on exiting during it.
        AwarenessFence fence1000 = AwarenessFence.and(workPlace, timeFence);
        AwarenessFence fence1100 = AwarenessFence.and(homePlace, timeFence);

        Intent intent = new Intent("cz.dalrenix.eticket.GEOFENCE");
        intent.setClass(this.request.context, GeofenceBroadcastReceiver.class);

        GeofenceInfo geofence = this.geofence;

        intent.putExtra("valuable_id", geofence.getValuableId());
        intent.putExtra("variant_id", geofence.getVariantId());

        int requestId = r.nextInt();

        // The request code is drawn fresh for each subscribe, so separate registrations usually
        // get distinct PendingIntents even though their Intent action and target match.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.request.context, requestId, intent, 134217728 | PendingIntent.FLAG_MUTABLE);

        FenceClient client = this.request.fenceClient;

        // Keys are the id plus a suffix. For id 7 they are "7_enter" and "7exit".
        // Both fences fire the same PendingIntent and are submitted as one batch.
        FenceUpdateRequest addBatchRequest = new FenceUpdateRequest.Builder()
                .addFence(this.geofence.getId() + "_enter", fence1000, pendingIntent)
                .addFence(this.geofence.getId() + "exit", fence1100, pendingIntent)
                .build();

        // The listeners run on the main thread.
        Task<Void> task = client.updateFences(addBatchRequest);

        OnFailureListener failure1 = new OnFailureListener() {
            @Override
            public final void onFailure(Exception it) {
                // A failure is logged and reported as false followed by completion, not as
                // onError. Callers must check the emitted value to tell failure from success.
                Log2.error("Cannot set geofence " + GeofenceRegistration.this.geofence + " with error: " + it.getMessage());
                emitter.onNext(false);
                emitter.onComplete();
            }
        };

        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failure1);

        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
            new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void res) {
                    geofence.getId();
                    emitter.onNext(true);
                    emitter.onComplete();
                }
            });
    }

    public GeofenceRegistration(final AwarenessFenceHelper helper, final GeofenceInfo geofence) {
        this.request = helper;
        this.geofence = geofence;
    }
}
