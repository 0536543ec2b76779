/*
 * Uploads the unsent log records off the main thread. startSending starts a thread named after
 * TAG, reads the records, and hands all of them to a single ErrorLogRequest. On success it stamps
 * each record's sended column in the log table with the current time.
 */
package cz.dalrenix.eticket.service;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.ErrorLogRequest;
import unnamed.LogDatabase;
import unnamed.LogRecord;

/**
 * Uploads the log records not sent yet in one request and marks them sent once the server took
 * them; a failed upload leaves them for the next start.
 */
public final class LogSendService {
    public static final String TAG = "LogSendService";

    private LogSendService() {
    }

    public static void startSending(Context context) {
        // The application context is preferred, so the thread holds no reference to a screen. It
        // falls back to the given context when that is null.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> {
            final LogDatabase database = LogDatabase.getInstance(appContext);
            final List<LogRecord> logs = database.getUnsentLogs();
            // With nothing to send, no request is made at all.
            if (logs.isEmpty()) {
                return;
            }
            new ErrorLogRequest(appContext, logs, new ErrorLogRequest.ErrorListener() {
                @Override
                public void onError() {
                }

                @Override
                public void onSuccess() {
                    ContentValues values = new ContentValues();
                    // The timestamp is formatted once and shared by every row updated below.
                    values.put("sended", DateFormatter.toDateTimeJsonString(new java.util.Date()));
                    // The loop runs over a copy of the list and updates one row per record by _id,
                    // each as a separate statement.
                    for (LogRecord log : new ArrayList<>(logs)) {
                        database.getDbHelper().getWritableDatabase().update("log", values, "_id=?",
                                new String[]{String.valueOf(log.id)});
                    }
                }
            }).execute();
        }, TAG).start();
    }
}
