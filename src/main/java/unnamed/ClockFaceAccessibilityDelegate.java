/*
 * Accessibility delegate for the number labels of a Material ClockFaceView. Each label's node is
 * placed after the previous label in traversal order and described as one cell of a single-row
 * collection, with its column taken from the view's tag.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.timepicker.ClockFaceView;

public class ClockFaceAccessibilityDelegate extends AccessibilityDelegateCompat {
	public final ClockFaceView clockFaceView;
	public ClockFaceAccessibilityDelegate(ClockFaceView clockFaceView){
		this.clockFaceView = clockFaceView;
	}


	@Override
	public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info){
		super.onInitializeAccessibilityNodeInfo(host, info);
		// Each host must carry an Integer under this tag; a missing tag fails when null is
		// unboxed.
		int index = (Integer)host.getTag(2131362448);
		// The label at index 0 has no predecessor, so it gets no traversal constraint.
		if (index > 0) {
			View previousView = clockFaceView.textViewPool.get(index - 1);
			info.setTraversalAfter(previousView);
		}

		// Row 0, column index, each spanning 1, not a heading; the selected state follows the view
		// so the chosen number is reported.
		info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, index, 1, false, host.isSelected()));
	}

}
