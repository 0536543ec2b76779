package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import cz.dalrenix.eticket.entity.geofence.broadcast.GeofenceBroadcastReceiver;
import cz.dalrenix.eticket.v2.common.exception.PermissionException;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;

/**
 * Emits a single value: true once both fences are added, false if the batch fails.
 */
public final class GeofenceRegistration<T> implements OnSubscribe<Boolean> {
    public final AwarenessFenceHelper request;
    public final GeofenceInfo geofence;

    @Override
    public final void subscribe(Emitter<? super Boolean> emitter) {
        // Zero means the permission is granted.
        if (NotificationDefaults.checkSelfPermission(this.request.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            emitter.onError(new PermissionException("Location permission needed to register geofence."));
        }

        StringHelper.newBuilderWithString("Setting geofence: ").append(this.geofence).toString();
        long l = System.currentTimeMillis();
        // Seeded with the current time and used only for the PendingIntent request code.
        Random r = new Random(l);

        double d2 = this.geofence.getLatitude();
        double d3 = this.geofence.getLongitude();
        double d4 = this.geofence.getRadius();
        // Degrees are scaled to integers in units of 1e-7, truncating toward zero. For example,
        // 50.0875 becomes 500875000.
        int i = (int) (d2 * 1.0E7);
        int i2 = (int) (d3 * 1.0E7);
        // Radius must be zero or more.
        SafeParcelHelper.checkArgument(d4 >= 0.0);
        LocationFenceSpec fence1 = LocationFenceFactory.create(3, i, i2, d4, d4, 3000L, 0L);

        PlaceRecord latestPlaceRecord = FenceImpl.newRecord(5);
        latestPlaceRecord.attributeB = fence1;
        FenceImpl homePlace = new FenceImpl(latestPlaceRecord);

        // Re-reads the same geofence, so the second location fence uses the same centre and radius
        // with type 2.
        d2 = this.geofence.getLatitude();
        d3 = this.geofence.getLongitude();
        d4 = this.geofence.getRadius();

        i = (int) (d2 * 1.0E7);
        i2 = (int) (d3 * 1.0E7);
        SafeParcelHelper.checkArgument(d4 >= 0.0);
        LocationFenceSpec fence2 = LocationFenceFactory.create(2, i, i2, d4, d4, 3000L, 0L);

        PlaceRecord latestPlaceRecord2 = FenceImpl.newRecord(5);
        latestPlaceRecord2.attributeB = fence2;
        FenceImpl workPlace = new FenceImpl(latestPlaceRecord2);

        long j = this.geofence.getStartTime();
        long j2 = this.geofence.getEndTime();
        TimeZone timeZone = TimeIntervalImpl.timeZone;
        // Both times must be non-negative, and start may equal end but not exceed it.
        SafeParcelHelper.checkArgument(j >= 0);
        SafeParcelHelper.checkArgument(j2 >= 0);
        SafeParcelHelper.checkArgument(j <= j2);

        TimeIntervalData intervalData;
        intervalData = new TimeIntervalData();

        intervalData.type = 1;
        // Without a time zone ID the window goes into record type 20 (attributeQ), otherwise into
        // type 4 (attributeA).
        intervalData.withoutTimeZone = timeZone == null || TextUtils.isEmpty(timeZone.getID());

        if (!intervalData.withoutTimeZone) {
            intervalData.timeZoneId = timeZone.getID();
        }

        intervalData.startTime = j;
        intervalData.endTime = j2;
        TimeIntervalImpl timeIntervalImpl = new TimeIntervalImpl(intervalData);


        PlaceRecord placeRecord2 = timeIntervalImpl.data.withoutTimeZone ? FenceImpl.newRecord(20) : FenceImpl.newRecord(4);

        if (timeIntervalImpl.data.withoutTimeZone) {
            placeRecord2.attributeQ = timeIntervalImpl.data;
        } else {
            placeRecord2.attributeA = timeIntervalImpl.data;
        }
        FenceImpl timeFence = new FenceImpl(placeRecord2);

        // Each location fence is combined with the same time window.
        Fence fence1000 = Fence.combine(workPlace, timeFence);
        Fence fence1100 = Fence.combine(homePlace, timeFence);

        Intent intent = new Intent("cz.dalrenix.eticket.GEOFENCE");
        intent.setClass(this.request.context, GeofenceBroadcastReceiver.class);

        GeofenceInfo geofence = this.geofence;

        intent.putExtra("valuable_id", geofence.getValuableId());
        intent.putExtra("variant_id", geofence.getVariantId());

        // Request codes differ between registrations, so with FLAG_UPDATE_CURRENT one
        // registration's extras do not overwrite another's. Equal random values would still
        // collide.
        int requestId = r.nextInt();

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.request.context, requestId, intent, 134217728);

        FenceClient client = this.request.fenceClient;

        ArrayList<FenceOperation> rawFence = new ArrayList<>();
        // Keys are the id plus a suffix. For id 7 they are "7_enter" and "7exit".
        String k1 = this.geofence.getId() + "_enter";
        SafeParcelHelper.checkNotEmpty(k1);
        Objects.requireNonNull(pendingIntent, "null reference");
        KeyedFence st = new KeyedFence(k1, 0L, (FenceImpl) fence1000);
        // Both operations fire the same PendingIntent.
        rawFence.add(new FenceOperation(2, st, pendingIntent, null));
        k1 = this.geofence.getId() + "exit";
        SafeParcelHelper.checkNotEmpty(k1);
        KeyedFence st2 = new KeyedFence(k1, 0L, (FenceImpl) fence1100);
        rawFence.add(new FenceOperation(2, st2, pendingIntent, null));

        FenceUpdateRequest addBatchRequest = new FenceUpdateRequest(rawFence);

        FenceService fenceService = AwarenessServices.fenceService;
        FenceApi api = client.api;
        // Both fences are submitted as one batch. The listeners run on the main thread.
        TaskHandle pending = TaskBridge.toTask(api.execute(new AddFencesCall(api, addBatchRequest)));
        TaskHandleImpl task = (TaskHandleImpl) pending;

        // Failure emits false and completes instead of signalling an error, so subscribers always
        // receive a value.
        FailureListener failure1 = new FailureListener() {
            @Override
            public final void onFailure(Exception it) {
                Log2.error("Cannot set geofence " + GeofenceRegistration.this.geofence + " with error: " + it.getMessage());
                emitter.onNext(false);
                emitter.onComplete();
            }
        };

        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failure1);

        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
            new SuccessListener() {
                @Override
                public void onSuccess(Object res) {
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
