package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_kate_nested: finds the views that the screens use by id. */
public class KateNestedBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.mood, 1);
        VIEW_ID_MAP.put(R.id.bubbles, 2);
        VIEW_ID_MAP.put(R.id.buttons, 3);
    }

    public final ImageView mood;
    public final LinearLayout bubbles;
    public final LinearLayout buttons;
    /** -1 sets every bit, so the binding counts as dirty before its first bind. */
    public long mDirtyFlags = -1;

    public KateNestedBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private KateNestedBinding(DataBindingComponent bindingComponent, View[] root, Object[] views) {
        super(bindingComponent, root[0], 0);
        this.mood = (ImageView) views[1];
        this.bubbles = (LinearLayout) views[2];
        this.buttons = (LinearLayout) views[3];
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
