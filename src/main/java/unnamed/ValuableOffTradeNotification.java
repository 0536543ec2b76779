/*
 * Builds a notification about one valuable, capturing its id and image file at construction so the
 * object can be serialized and rebuilt later. When the image loads, the notification gets a
 * big-picture style and a transformed copy as its large icon; otherwise it stays a plain
 * notification. The key comes from the valuable id, so repeat notifications for one valuable share
 * a key. A tap opens the detail screen on top of its parent back stack.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailActivity;

import java.io.File;
import java.io.Serializable;

public class ValuableOffTradeNotification extends BaseValuableNotification implements Serializable {

	public static final int NO_FLAGS = 0;

	public enum PromptStep {
		FIRST_PROMPT,
		SECOND_PROMPT
	}

	public final Long valuableId;
	public final File imageFile;

	public ValuableOffTradeNotification(Context context, Valuable valuable, String title, String text) {
		super(title, text);
		this.valuableId = valuable.id;
		this.imageFile = valuable.getImageFile(context);
	}

	@Override
	public NotificationRequest createRequest() {
		return NotificationRequestFactory.create(title, text, valuableId);
	}

	@Override
	public NotificationBuilder buildNotification(Context context) {
		Bitmap largeIcon = null;
		// Without an image file no load is attempted, and largeIcon stays null.
		if (imageFile != null) {
			ImageLoader imageLoader = ImageLoader.getInstance(context);
			largeIcon = imageLoader.load(imageFile.getAbsolutePath(), null, null);
		}
		NotificationBuilder builder = createBuilder(context);

		// The loader may also return null, and that case falls back to the plain builder too.
		if (largeIcon != null) {
			Bitmap badge = BitmapTransformer.INSTANCE.transform(context, largeIcon);
			BigPictureNotificationStyle notificationStyle = new BigPictureNotificationStyle();
			notificationStyle.setTitle(title);
			notificationStyle.setSummary(getSummary(context));
			notificationStyle.picture = largeIcon;
			notificationStyle.setContentText(text);
			builder.setLargeIcon(badge);
			builder.setStyle(notificationStyle);
		}
		return builder;
	}

	@Override
	public int computeKey() {
		// Long.hashCode folds the high 32 bits into the low 32 bits, so id 42 gives key 42.
		return valuableId.hashCode();
	}

	@Override
	public NotificationType getCategory() {
		return NotificationType.GENERAL;
	}

	@Override
	public PendingIntent createContentIntent(Context context) {
		Intent intent = new Intent(context, ValuableDetailActivity.class);
		putValuableExtras(intent);
		// This extra is put after putValuableExtras, so it replaces any value that call stored
		// under the same key.
		intent.putExtra("cz.dalrenix.eticket.gui.activity.VALUABLE_ID", valuableId);
		PendingIntentBuilder stackBuilder = new PendingIntentBuilder(context);
		stackBuilder.addParentStack(ValuableDetailActivity.class);
		// Adding the detail intent after the parent stack puts it on top, so Back returns through
		// its parents.
		stackBuilder.intents.add(intent);
		// With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent keeps
		// its identity but takes this intent's new extras.
		return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@Override
	public String getChannelId() {
		return "valuable_off_trade";
	}
}
