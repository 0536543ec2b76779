package unnamed;

import android.view.View;

/** The flash button turns the torch on or off. */
public final class TorchClickListener implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public TorchClickListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setTorch(!fragment.torchOn);
    }
}
