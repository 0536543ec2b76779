/*
 * Registers the device with the server asynchronously and reports the outcome through the success
 * Runnable or one RegistrationCallback method. execute builds a JSON body from the device info
 * plus the device id and posts it with Retrofit's enqueue. The reply is sorted into need-update,
 * server error or success, while transport failures become connection or fatal errors. Each
 * execute sends a new request.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import cz.dalrenix.eticket.v3.base.network.BaseResponse;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers this device, with its push token (DeviceInfo's notification_token), with the server.
 */
public final class RegistrationTask {
    /** The server's answer when the app is too old to register. */
    public static final int CODE_NEED_UPDATE = 426;

    public final Context context;
    public final Runnable onSuccess;
    public final RegistrationCallback callback;
    public final DeviceInfo deviceInfo;

    public RegistrationTask(Context context, Runnable onSuccess, RegistrationCallback callback, DeviceInfo deviceInfo) {
        this.context = context;
        this.onSuccess = onSuccess;
        this.callback = callback;
        this.deviceInfo = deviceInfo;
    }

    public void execute() {
        JSONObject body;
        try {
            // If the JSON can't be built, no request is sent and onFatalError runs at once on the
            // calling thread.
            body = deviceInfo.toJson(true).put("device_id", AppSession.deviceId());
        } catch (JSONException e) {
            Log2.logException(e);
            callback.onFatalError();
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toString());
        // enqueue returns immediately; on Android, Retrofit by default delivers these callbacks on
        // the main thread.
        AppSession.INSTANCE.apiService().postPushToken(requestBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse answer = response.body();
                // 426 is checked before the body, so it wins even when the reply also carries an
                // error.
                if (response.code() == CODE_NEED_UPDATE) {
                    callback.onNeedUpdate();
                } else if (!response.isSuccessful() || answer == null || answer.isError()) {
                    // The server's own error code is preferred. For example, a 400 whose body
                    // Retrofit leaves null gives code "400" and the HTTP reason phrase as the
                    // message.
                    String code = answer != null && answer.getError() != null && answer.getError().getCode() != null
                            ? String.valueOf(answer.getError().getCode()) : String.valueOf(response.code());
                    String message = answer != null && answer.getError() != null ? answer.getError().getMessage() : response.message();
                    // On this path detail is always null and extras always empty.
                    callback.onServerError(code, message, null, new Bundle());
                } else {
                    // Only a 2xx reply with a body not flagged as an error counts as success.
                    onSuccess.run();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log2.logException(t);
                // IOException covers transport failures, timeouts included; any other throwable
                // counts as fatal.
                if (t instanceof IOException) {
                    callback.onConnectionError();
                } else {
                    callback.onFatalError();
                }
            }
        });
    }
}
