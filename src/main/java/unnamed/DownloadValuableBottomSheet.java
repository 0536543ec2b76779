package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.base.data.domain.Offer;

/**
 * Tells the user that a valuable was downloaded ("argOffer": the offer it came from, if any) and
 * offers to show it.
 */
public class DownloadValuableBottomSheet extends BaseDialogFragment {
    public DownloadValuableHandler callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Offer offer = (Offer) requireArguments().getSerializable("argOffer");
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.valuable_downloaded_title)
                .setMessage(offer == null ? null : offer.getTitle())
                .setPositiveButton(R.string.valuable_downloaded_show, (dialog, which) -> {
                    if (callback != null) {
                        callback.onShowValuables();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
