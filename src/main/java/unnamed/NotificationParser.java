package unnamed;

import cz.dalrenix.eticket.exception.NotificationCompulsoryValueMissingException;
import cz.dalrenix.eticket.exception.UnknownEnumValueException;

import java.util.Map;

/**
 * Turns the data of a push message into its notification, by the "type" value.
 */
public final class NotificationParser {
    private NotificationParser() {
    }

    public static PushNotification parse(Map<String, String> data) throws NotificationCompulsoryValueMissingException, UnknownEnumValueException {
        if ("valuable_scan_status_changed".equals(data.get("type"))) {
            return new ValuableScanStatusChangedNotification(data.get("title"), data.get("message"), data);
        }
        return PushNotification.create(NotificationPayload.Type.fromKey(data.get("type")), data);
    }
}
