package unnamed;

import android.view.View;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

/** The neural network could not be downloaded: says so and offers the download again. */
public final class NetworkDownloadFailure implements Consumer<Throwable> {
    public final ObjectScanFragment fragment;

    public NetworkDownloadFailure(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        Log2.logError("Neural network download failed: " + error.getMessage());
        if (!fragment.isAdded()) {
            return;
        }
        fragment.binding.downloadLayout.container.setVisibility(View.GONE);
        Toast.makeText(fragment.requireContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        fragment.showDownloadPrompt();
    }
}
