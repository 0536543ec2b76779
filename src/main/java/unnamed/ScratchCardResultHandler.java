package unnamed;

import android.app.ProgressDialog;

import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailAdapter;

import java.util.List;

import org.json.JSONArray;

public class ScratchCardResultHandler extends ResultHandler {
    public final ScratchCardRequest.ScratchCardHolder arguments;

    public ScratchCardResultHandler(ScratchCardRequest scratchCardRequest) {
        super(scratchCardRequest);
        arguments = scratchCardRequest.holder;
    }

    @java.lang.Override()
    public void handleResponse(org.json.JSONArray response, java.util.List<ResultItem> resultData) {
        // The holder must be a ScratchCardCallback, otherwise the cast throws.
        ScratchCardCallback callback = (ScratchCardCallback) this.arguments;
        ValuableDetailAdapter.ScratchCardRow row = callback.row;
        ProgressDialog progressDialog = callback.progressDialog;
        // The card is marked scratched locally and in the store before the dialog is dismissed.
        row.scratchCard.setScratched(true);
        ValuableStore.getInstance(row.this$0.context).markScratched(row.valuable);
        progressDialog.dismiss();
        // The activity is finished only while the fragment is attached.
        if (row.this$0.fragment.isAdded()) {
            row.this$0.fragment.getActivity().finish();
        }
        ValuableSync.requestSync(row.this$0.fragment.requireContext());
    }

    @java.lang.Override()
    public boolean isFinal() {
        // Marks this handler as final.
        return true;
    }
}
