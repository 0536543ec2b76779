/*
 * Accessibility delegate for a RecyclerView and, through ItemDelegate, for its child views. The
 * outer delegate passes the RecyclerView's event, node info and action calls on to its layout
 * manager. ItemDelegate looks up a per-view delegate in its weak map and forwards each call to it,
 * or else to the matching method on a_4. Both classes skip layout-manager work whenever
 * shouldIgnore is true or no layout manager is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

public class RecyclerViewAccessibilityDelegate extends zs {
    public final ItemDelegate itemDelegate;
    public final RecyclerView recyclerView;

    public static class ItemDelegate extends zs {
        /**
         * Keys are held weakly, so a registered delegate does not keep a discarded child view
         * reachable.
         */
        public Map<View, zs> delegates = new WeakHashMap<>();
        public final RecyclerViewAccessibilityDelegate parent;

        public ItemDelegate(RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate) {
            this.parent = recyclerViewAccessibilityDelegate;
        }

        @Override
        public boolean a(View view, AccessibilityEvent accessibilityEvent) {
            // Like most methods here, it uses the view's own delegate if one is registered and
            // otherwise falls back to a_4.
            zs delegate = this.delegates.get(view);
            if (delegate != null) {
                return delegate.a(view, accessibilityEvent);
            }
            return a_4.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }

        @Override
        public du b(View view) {
            zs delegate = this.delegates.get(view);
            if (delegate != null) {
                return delegate.b(view);
            }
            // Unlike the other methods, this one falls back to the superclass instead of a_4.
            return super.b(view);
        }

        @Override
        public void c(View view, AccessibilityEvent accessibilityEvent) {
            zs delegate = this.delegates.get(view);
            if (delegate != null) {
                delegate.c(view, accessibilityEvent);
            } else {
                a_4.onInitializeAccessibilityEvent(view, accessibilityEvent);
            }
        }

        @Override
        public void d(View view, cu nodeInfo) {
            // When ignoring, or without a layout manager, only the a_4 node setup runs, and
            // neither x0 nor a registered delegate sees this view.
            if (this.parent.shouldIgnore() || this.parent.recyclerView.getLayoutManager() == null) {
                a_4.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
                return;
            }
            // x0 runs before the per-view delegate or the a_4 fallback, so both see whatever x0
            // did to nodeInfo.
            this.parent.recyclerView.getLayoutManager().x0(view, nodeInfo);
            zs delegate = this.delegates.get(view);
            if (delegate != null) {
                delegate.d(view, nodeInfo);
            } else {
                a_4.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
            }
        }

        @Override
        public void e(View view, AccessibilityEvent accessibilityEvent) {
            zs delegate = this.delegates.get(view);
            if (delegate != null) {
                delegate.e(view, accessibilityEvent);
            } else {
                a_4.onPopulateAccessibilityEvent(view, accessibilityEvent);
            }
        }

        @Override
        public boolean f(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
            // The lookup is keyed by the parent viewGroup, not by the child that raised the event.
            zs delegate = this.delegates.get(viewGroup);
            if (delegate != null) {
                return delegate.f(viewGroup, view, accessibilityEvent);
            }
            return a_4.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }

        @Override
        public boolean g(View view, int i, Bundle bundle) {
            // When ignoring, or without a layout manager, only the superclass is asked and any
            // registered delegate is bypassed.
            if (this.parent.shouldIgnore() || this.parent.recyclerView.getLayoutManager() == null) {
                return super.g(view, i, bundle);
            }
            zs delegate = this.delegates.get(view);
            if (delegate != null) {
                // Returns true as soon as the delegate, or the superclass when there is none,
                // handles the action; only otherwise does the layout manager's P0 decide.
                if (delegate.g(view, i, bundle)) {
                    return true;
                }
            } else if (super.g(view, i, bundle)) {
                return true;
            }
            RecyclerView.LayoutManager layoutManager = this.parent.recyclerView.getLayoutManager();
            RecyclerView.t recycler = layoutManager.h.h;
            return layoutManager.P0();
        }

        @Override
        public void h(View view, int i) {
            zs delegate = this.delegates.get(view);
            if (delegate != null) {
                delegate.h(view, i);
            } else {
                a_4.sendAccessibilityEvent(view, i);
            }
        }

        @Override
        public void i(View view, AccessibilityEvent accessibilityEvent) {
            zs delegate = this.delegates.get(view);
            if (delegate != null) {
                delegate.i(view, accessibilityEvent);
            } else {
                a_4.sendAccessibilityEventUnchecked(view, accessibilityEvent);
            }
        }
    }

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Reuse the item delegate supplied by getItemDelegate() if it has the right type
        zs delegate = getItemDelegate();
        // In this class getItemDelegate reads the field being assigned, which is still null here.
        // Only a subclass override can therefore supply an existing ItemDelegate; otherwise a new
        // one is made.
        if (delegate != null && delegate instanceof ItemDelegate) {
            this.itemDelegate = (ItemDelegate) delegate;
        } else {
            this.itemDelegate = new ItemDelegate(this);
        }
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        // The a_4 setup always runs first. u0 is then called only for a RecyclerView that is not
        // ignored and has a layout manager.
        a_4.onInitializeAccessibilityEvent(view, accessibilityEvent);
        if ((view instanceof RecyclerView) && !shouldIgnore()) {
            RecyclerView recyclerView2 = (RecyclerView) view;
            if (recyclerView2.getLayoutManager() != null) {
                recyclerView2.getLayoutManager().u0(accessibilityEvent);
            }
        }
    }

    @Override
    public void d(View view, cu nodeInfo) {
        a_4.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
        if (!shouldIgnore() && this.recyclerView.getLayoutManager() != null) {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            RecyclerView owner = layoutManager.h;
            // The arguments come from the RecyclerView held in layoutManager.h, not from
            // this.recyclerView.
            layoutManager.w0(owner.h, owner.o0, nodeInfo);
        }
    }

    @Override
    public boolean g(View view, int i, Bundle bundle) {
        // The superclass is asked first. O0 runs only when the superclass did not handle the
        // action and layout-manager work is allowed.
        if (super.g(view, i, bundle)) {
            return true;
        }
        if (shouldIgnore() || this.recyclerView.getLayoutManager() == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        RecyclerView owner = layoutManager.h;
        return layoutManager.O0(owner.h, owner.o0, i, bundle);
    }

    public zs getItemDelegate() {
        return this.itemDelegate;
    }

    /**
     * When this returns true, every layout-manager step in both classes is skipped.
     */
    public boolean shouldIgnore() {
        return this.recyclerView.O();
    }
}
