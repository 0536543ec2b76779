/*
 * A background job that walks every stored valuable and reloads each one by id. For each cashback
 * request not yet sent, it posts the valuable's code as a JSON object to the cashback endpoint
 * under the shared base URL. A success status sets the sent flag and writes the valuable back. Any
 * other status leaves the valuable unchanged, so a later run picks it up again.
 */
package cz.dalrenix.eticket.service;

import cz.dalrenix.eticket.v3.base.network.RetrofitClient;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CashbackRequest;
import unnamed.CashbackValuable;
import unnamed.InfoCashbackValuable;
import unnamed.Log2;
import unnamed.Valuable;
import unnamed.ValuableDao;

/**
 * Sends the cashback request of each stored cashback valuable that has not sent it yet, and marks
 * it sent once the server took it.
 */
public class CashbackRequestService extends JobIntentService {
    public static final String TAG = "CashbackRequestService";

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        ValuableDao dao = ValuableDao.getInstance(this);
        List<Valuable> listed = dao.getAllValuables();
        OkHttpClient client = new OkHttpClient();
        String base = RetrofitClient.baseUrl();
        for (Valuable item : listed) {
            // Each entry is read again by id, so the check below sees the stored state. A null
            // list entry becomes null here and fails the instanceof test, so it is skipped.
            Valuable valuable = item == null ? null : dao.getById(item.id);
            if (!(valuable instanceof CashbackRequest) || ((CashbackRequest) valuable).isRequestSent()) {
                continue;
            }
            try {
                JSONObject body = new JSONObject().put("code", valuable.code);
                Request request = new Request.Builder().url(base + "v3/valuable/cashback")
                        .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
                // execute blocks, which is acceptable on the job's worker thread.
                // try-with-resources closes the response body whatever the status.
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        // The flag is set on the concrete class: InfoCashbackValuable directly,
                        // and every other request through a cast to CashbackValuable.
                        if (valuable instanceof InfoCashbackValuable) {
                            ((InfoCashbackValuable) valuable).requestSent = true;
                        } else {
                            ((CashbackValuable) valuable).requestSent = true;
                        }
                        // The valuable is written back only after a 2xx status, which is what
                        // keeps it from being sent twice.
                        dao.updateValuable(valuable, false);
                    }
                }
            } catch (IOException | JSONException e) {
                // A failed call or JSON build is only logged, and the loop goes on with the next
                // valuable.
                Log2.logException(e);
            }
        }
    }
}
