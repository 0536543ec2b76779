/*
 * A token revalidation push notification; it passes its title, message and data to the parent.
 */
package unnamed;

import java.util.Map;

public class TokenRevalidationNotification extends DataPushNotification {
    public TokenRevalidationNotification(String title, String message, Map<String, String> data) {
        super(title, message, data);
    }
}
