/*
 * Sends one fire-and-forget refusal for a valuable code, paired with this device's id, through the
 * app session's API service. Nothing is returned to the caller, and failures are only logged.
 */
package unnamed;

import android.content.Context;

import cz.dalrenix.eticket.v3.base.network.BaseResponse;
import cz.dalrenix.eticket.v3.network.request.ValuableRefusalRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tells the server that the user refuses a valuable offered to them.
 */
public final class ValuableRefusal {
    public final String valuableCode;

    public ValuableRefusal(String valuableCode) {
        this.valuableCode = valuableCode;
    }

    public void execute(Context context) {
        // enqueue returns at once; Retrofit runs the request in the background and calls back on
        // Android's main thread.
        AppSession.INSTANCE.apiService()
                .postValuableRefusal(new ValuableRefusalRequest(valuableCode, AppSession.deviceId()))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // A non-2xx reply is logged with the valuable code and the HTTP status,
                        // and the body is not read.
                        if (!response.isSuccessful()) {
                            Log2.warning("Valuable refusal failed: " + valuableCode + ", code " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Network and conversion errors arrive here instead of in onResponse.
                        Log2.logException(t);
                    }
                });
    }
}
