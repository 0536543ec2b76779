// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served here): the
// base of every generated binding, holding its layout's root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
