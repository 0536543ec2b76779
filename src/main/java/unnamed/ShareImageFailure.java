package unnamed;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

/** A share image could not be loaded: the progress goes and the failure is shown and logged. */
public final class ShareImageFailure implements Consumer<Throwable> {
    public final ObjectScanFragment fragment;

    public ShareImageFailure(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        Log2.logError("Sharing image cannot be loaded: " + error.getMessage());
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (fragment.isAdded()) {
            Toast.makeText(fragment.requireContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
