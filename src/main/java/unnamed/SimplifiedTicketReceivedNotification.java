/*
 * A ticket-received notification that passes its title, message and data straight to the parent.
 */
package unnamed;

import java.util.Map;

public class SimplifiedTicketReceivedNotification extends TicketReceivedNotification {
    public SimplifiedTicketReceivedNotification(String title, String message, Map<String, String> data) {
        super(title, message, data);
    }
}
