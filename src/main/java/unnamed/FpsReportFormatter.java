/*
 * Builds a text report from detection results and the average frames per second. It then posts an
 * InfoViewUpdater holding that report to the fragment's info view.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public final class FpsReportFormatter implements ItemUpdateCallback {
	public final ObjectScanFragment overlay;

	@Override
	public final void updateItems(List items, float avgFps) {
		ObjectScanFragment fragment = overlay;
		StringBuilder infoReport = new StringBuilder();

		for (Detection item : (List<Detection>) items) {
			// Each line reads like "label : 87%    (type)": a confidence of 0.87 becomes 87, and
			// the type name is lowercased.
			infoReport.append(item.label).append(" : ").append(Math.round(item.confidence * 100.0F)).append("%    (" + item.type.name().toLowerCase() + ")\n");
		}

		StringBuilder report = infoReport.append(String.format(Locale.getDefault(), "\nAvg FPS: %.1f", avgFps));
		fragment.binding.infoView.post(new InfoViewUpdater(fragment, report));
	}

	public FpsReportFormatter(ObjectScanFragment overlay) {
		this.overlay = overlay;
	}
}
