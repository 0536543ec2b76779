package unnamed;

import android.view.View;

import com.google.android.material.timepicker.ClockFaceView;

public class ClockFaceAccessibilityDelegate extends AccessibilityDelegateWrapper{
	public final ClockFaceView clockFaceView;
	public ClockFaceAccessibilityDelegate(ClockFaceView clockFaceView){
		this.clockFaceView = clockFaceView;
	}


	@Override
	public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info){
		originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
		// The tag holds the item's position. A view without it fails when the value is unboxed.
		int index = (Integer)host.getTag(2131362448);
		if (index > 0) {
			// Reading order follows position, so item n is read after item n-1; item 0 has no
			// predecessor.
			View previousView = clockFaceView.F.get(index - 1);
			info.nodeInfo.setTraversalAfter(previousView);
		}

		// Exposed as row 0, column index, one cell wide, with the selected state taken from the
		// view.
		info.setCollectionItemInfo(NodeInfoWrapper.CollectionItemInfo.obtain(0, 1, index, 1, false, host.isSelected()));
	}

}
