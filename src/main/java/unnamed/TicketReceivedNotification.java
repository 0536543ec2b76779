package unnamed;

import java.util.Map;

public class TicketReceivedNotification extends DataPushNotification {
    public TicketReceivedNotification(String title, String message, Map<String, String> data) {
        super(title, message, data);
    }
}
