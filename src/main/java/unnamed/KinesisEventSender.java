/*
 * Builds analytics records and hands them to a Kinesis Firehose recorder, which queues them until
 * they are pushed. recordEvent stamps each event with the current UTC time, the session id from
 * the SessionManager singleton, the held device info and a snapshot of the active network. It then
 * serializes the record with Gson and saves it to the named stream. submitAll later uploads what
 * was queued. Saving and submitting both happen only while AnalyticsParams reports Kinesis
 * enabled.
 */
package unnamed;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class KinesisEventSender implements EventSender {
    public final KinesisFirehoseRecorder recorder;
    public final DeviceInfo device;
    public final TimeStampProvider timestampProvider;
    public final Gson gson;
    public final ConnectivityProvider connectivityProvider;

    public KinesisEventSender(KinesisFirehoseRecorder recorder, DeviceInfo device, TimeStampProvider timestampProvider, Gson gson, ConnectivityProvider connectivityProvider) {
        this.recorder = recorder;
        this.device = device;
        this.timestampProvider = timestampProvider;
        this.gson = gson;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public void recordEvent(AnalyticsEvent event, String stream) {
        Date now = Calendar.getInstance().getTime();
        // A fixed US locale keeps the digits and format the same on every device locale, and UTC
        // makes the stamp independent of the device time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timestamp = format.format(now);
        String sessionId = SessionManager.instance.getSessionId();
        // A missing session id is sent as an empty string, so the record carries a string rather
        // than null.
        String sid = sessionId == null ? "" : sessionId;
        DeviceInfo d = device;
        ConnectivityProvider provider = connectivityProvider;
        // Determine the current connection type and, where available, its bandwidth
        NetworkState networkState;
        // Above API 23 the state comes from the active Network's capabilities; older releases fall
        // back to the legacy NetworkInfo path, which reports no bandwidth.
        if (Build.VERSION.SDK_INT > 23) {
            Network activeNetwork = provider.connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities capabilities = provider.connectivityManager.getNetworkCapabilities(activeNetwork);
                // Wi-Fi is checked first, so it wins when both Wi-Fi and cellular transports are
                // reported; missing capabilities give OTHER.
                ConnectionType type = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? ConnectionType.WIFI
                        : capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? ConnectionType.CELLULAR : ConnectionType.OTHER;
                // Bandwidth figures in kbps are filled only when capabilities were returned,
                // otherwise they stay null.
                Integer upstreamKbps = capabilities != null
                        ? Integer.valueOf(capabilities.getLinkUpstreamBandwidthKbps()) : null;
                Integer downstreamKbps = capabilities != null
                        ? Integer.valueOf(capabilities.getLinkDownstreamBandwidthKbps()) : null;
                networkState = new NetworkState(type, upstreamKbps, downstreamKbps);
            } else {
                // No active network is reported as NONE with no bandwidth.
                networkState = new NetworkState(ConnectionType.NONE, null, null, 6);
            }
        } else {
            NetworkInfo activeNetworkInfo = provider.connectivityManager.getActiveNetworkInfo();
            ConnectionType type = ConnectionType.NONE;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int networkType = activeNetworkInfo.getType();
                // Legacy type 0 (mobile) maps to CELLULAR, 1 (Wi-Fi) to WIFI and any other type to
                // OTHER; a null or disconnected network keeps NONE.
                type = networkType != 0 ? networkType != 1 ? ConnectionType.OTHER : ConnectionType.WIFI : ConnectionType.CELLULAR;
            }
            networkState = new NetworkState(type, null, null, 6);
        }
        KinesisRecord e = new KinesisRecord(timestamp,
                sid,
                d,
                event, networkState);
        // The record is built either way, but it is only serialized and queued when Kinesis is
        // enabled.
        if (AnalyticsParams.isKinesisEnabled()) {
            String json = gson.toJson(e);
            recorder.saveRecord(json, stream);
        }
    }

    @Override
    public void submitAll() {
        if (AnalyticsParams.isKinesisEnabled()) {
            try {
                // A client exception from the upload is caught here, so a failed push never
                // reaches the caller.
                recorder.submitAllRecords();
            } catch (AmazonClientException e) {
                e.getMessage();
            }
        }
    }
}
