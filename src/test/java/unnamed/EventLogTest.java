/*
 * Checks that a UseValuableAction writes a record to LogDatabase and tries to upload it at once.
 * While SensorsEndpoints.deviceLogDown is set, the upload is attempted but the record stays
 * unsent. Once the flag is cleared, LogSendService sends the record and the server stores it under
 * the record's uuid. Waits poll on plain threads with sleeps, and server.calls and
 * SensorsEndpoints.deviceLog are read under their own monitors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cz.dalrenix.eticket.service.LogSendService;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.SensorsEndpoints;
import stubserver.StubServer;

/** A used valuable leaves its record in the log table; an upload sends and marks it. */
@RunWith(RobolectricTestRunner.class)
public class EventLogTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        // The flag is static and outlives the test, so it is cleared after each one.
        SensorsEndpoints.deviceLogDown = false;
        server.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about 10 s, then checks once more, so a timeout fails
        // the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private int uploads() {
        // Reads the call list under the server's monitor and counts only uploads to
        // /v2/device_log.
        synchronized (server) {
            return (int) server.calls.stream().filter(call -> call.path.equals("/v2/device_log")).count();
        }
    }

    @Test
    public void usedValuableRecordIsUploadedAndMarkedSentButKeptWhenTheUploadFails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LogDatabase log = LogDatabase.getInstance(context);
        SensorsEndpoints.deviceLogDown = true;

        new UseValuableAction("ABC123", UseValuableAction.ValidationMethod.TAP, false).saveAndTrySend(context);
        await(() -> uploads() == 1);
        // An extra 200 ms so the failed upload's handling has ended before the unsent records are
        // read.
        Thread.sleep(200);
        List<LogRecord> unsent = log.getUnsentLogs();
        assertEquals(1, unsent.size());
        assertEquals(LogRecord.LogType.VALUABLE_VALIDATED, unsent.get(0).logType);
        // Kept to find this same record among the server's stored uploads once it is sent.
        String uuid = unsent.get(0).uuid;

        SensorsEndpoints.deviceLogDown = false;
        LogSendService.startSending(context);
        // An empty unsent list means the record was marked sent.
        await(() -> log.getUnsentLogs().isEmpty());
        JSONObject sent;
        synchronized (SensorsEndpoints.deviceLog) {
            sent = SensorsEndpoints.deviceLog.get(uuid);
        }
        // The uploaded type string differs from the enum name VALUABLE_VALIDATED, and the test
        // pins that mapping.
        assertEquals("valuable_invalidated", sent.getString("type"));
        assertEquals("ABC123", sent.getJSONObject("data").getString("code"));
        assertEquals("tap", sent.getJSONObject("data").getString("validate_by"));
    }
}
