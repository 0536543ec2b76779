package unnamed;

import android.app.ProgressDialog;

import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailAdapter;

/**
 * The scratch card row whose result is being reported, with the progress dialog shown meanwhile.
 */
public class ScratchCardCallback implements ScratchCardRequest.ScratchCardHolder {
    public final ValuableDetailAdapter.ScratchCardRow row;
    public final ProgressDialog progressDialog;

    public ScratchCardCallback(ValuableDetailAdapter.ScratchCardRow row, ProgressDialog progressDialog) {
        this.row = row;
        this.progressDialog = progressDialog;
    }
}
