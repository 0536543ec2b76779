/*
 * Wires the two text views of the tutorial instruction layout into public fields: mapBindings
 * collects views into an array, the constructor casts them, and then it marks the binding for a
 * full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_object_recognition_tutorial_instruction: finds the views that the screens use by id. */
public class FragmentObjectRecognitionTutorialInstructionBinding extends DirtyFlagBinding {
    /**
     * Maps each view id to its index in the array that mapBindings fills, which has three slots;
     * index 0 is read as the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.stepNumber, 1);
        VIEW_ID_MAP.put(R.id.stepText, 2);
    }

    public final TextView stepNumber;
    public final TextView stepText;

    public FragmentObjectRecognitionTutorialInstructionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private FragmentObjectRecognitionTutorialInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.stepNumber = (TextView) views[1];
        this.stepText = (TextView) views[2];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
