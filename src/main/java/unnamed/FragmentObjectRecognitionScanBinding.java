/*
 * Binding for the object-recognition scan screen. The public constructor lets mapBindings collect
 * the views whose ids are in VIEW_ID_MAP into a 13-slot array, and the private constructor casts
 * each slot into a typed field. No variables are bound, so DirtyFlagBinding's single flag is the
 * only binding state. Construction ends by marking the binding dirty and requesting a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import cz.dalrenix.eticket.v2.common.ui.widget.kate.NestedKateView;

/** Binding of layout/fragment_object_recognition_scan: finds the views that the screens use by id. */
public class FragmentObjectRecognitionScanBinding extends DirtyFlagBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is not listed here; it
     * is read separately as the tagged root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.introLayout, 1);
        VIEW_ID_MAP.put(R.id.stepsLayout, 2);
        VIEW_ID_MAP.put(R.id.objectImage, 3);
        VIEW_ID_MAP.put(R.id.flashButton, 4);
        VIEW_ID_MAP.put(R.id.soundProgress, 5);
        VIEW_ID_MAP.put(R.id.soundStatusText, 6);
        VIEW_ID_MAP.put(R.id.sharePreview, 7);
        VIEW_ID_MAP.put(R.id.sharePreviewImage, 8);
        VIEW_ID_MAP.put(R.id.kateChat, 9);
        VIEW_ID_MAP.put(R.id.previewView, 10);
        VIEW_ID_MAP.put(R.id.downloadLayout, 11);
        VIEW_ID_MAP.put(R.id.infoView, 12);
    }

    public final LinearLayout introLayout;
    public final LinearLayout stepsLayout;
    public final ImageView objectImage;
    public final ImageButton flashButton;
    public final ProgressBar soundProgress;
    public final TextView soundStatusText;
    public final FrameLayout sharePreview;
    public final ImageView sharePreviewImage;
    public final NestedKateView kateChat;
    public final PreviewView previewView;
    public final DownloadLayout downloadLayout;
    public final TextView infoView;

    /** The model download's progress, shown while the neural network downloads. */
    public static class DownloadLayout {
        public final View container;

        public DownloadLayout(View container) {
            this.container = container;
        }
    }

    public FragmentObjectRecognitionScanBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 slots are slot 0 plus the twelve ids in VIEW_ID_MAP, numbered 1 to 12. The null
        // means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }

    private FragmentObjectRecognitionScanBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.introLayout = (LinearLayout) views[1];
        this.stepsLayout = (LinearLayout) views[2];
        this.objectImage = (ImageView) views[3];
        this.flashButton = (ImageButton) views[4];
        this.soundProgress = (ProgressBar) views[5];
        this.soundStatusText = (TextView) views[6];
        this.sharePreview = (FrameLayout) views[7];
        this.sharePreviewImage = (ImageView) views[8];
        this.kateChat = (NestedKateView) views[9];
        this.previewView = (PreviewView) views[10];
        // The download view is kept only as a plain container View inside DownloadLayout, for
        // showing or hiding it.
        this.downloadLayout = new DownloadLayout((View) views[11]);
        this.infoView = (TextView) views[12];
        ((View) views[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind; executeBindings only clears the flag, since
        // nothing is bound.
        invalidateAll();
    }
}
