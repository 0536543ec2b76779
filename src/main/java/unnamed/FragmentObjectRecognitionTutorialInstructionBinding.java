package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_object_recognition_tutorial_instruction: finds the views that the screens use by id. */
public class FragmentObjectRecognitionTutorialInstructionBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.stepNumber, 1);
        VIEW_ID_MAP.put(R.id.stepText, 2);
    }

    public final TextView stepNumber;
    public final TextView stepText;
    /** -1 sets every bit, so the binding counts as dirty before its first bind. */
    public long mDirtyFlags = -1;

    public FragmentObjectRecognitionTutorialInstructionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private FragmentObjectRecognitionTutorialInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.stepNumber = (TextView) views[1];
        this.stepText = (TextView) views[2];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
