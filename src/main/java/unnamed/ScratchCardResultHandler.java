/*
 * Response handler for a scratch card request. It marks the card scratched, stores the valuable,
 * dismisses the progress dialog, closes the host activity while its fragment is attached, and
 * queues app-start work. The response body is not read, and isFinal always returns true.
 */
package unnamed;

import android.app.ProgressDialog;

import cz.dalrenix.eticket.CoolTicketApplication;
import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailAdapter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScratchCardResultHandler extends PayloadBuilder {
    public final ScratchCardRequest.ScratchCardHolder arguments;

    public ScratchCardResultHandler(ScratchCardRequest scratchCardRequest) {
        arguments = scratchCardRequest.holder;
    }

    @java.lang.Override()
    public void handleResponse(JSONObject response) {
        // The holder must be a ScratchCardCallback; any other holder makes this cast throw
        // ClassCastException.
        ScratchCardCallback callback = (ScratchCardCallback) this.arguments;
        ValuableDetailAdapter.ScratchCardRow row = callback.row;
        ProgressDialog progressDialog = callback.progressDialog;
        row.scratchCard.setScratched(true);
        ValuableDao.getInstance(row.this$0.context).updateScratchCard(row.valuable);
        progressDialog.dismiss();
        // The activity is finished only while the fragment is added, when getActivity has an
        // activity to return.
        if (row.this$0.fragment.isAdded()) {
            row.this$0.fragment.getActivity().finish();
        }
        CoolTicketApplication.enqueueAppStartWork(row.this$0.context);
    }

    public boolean isFinal() {
        return true;
    }
}
