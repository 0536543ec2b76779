package unnamed;

import java.io.Serializable;

/** A local notification to show about a valuable: its title, text and the valuable's row id. */
public class NotificationRequest implements Serializable {
    public final String title;
    public final String text;
    public final Long valuableId;

    public NotificationRequest(String title, String text, Long valuableId) {
        this.title = title;
        this.text = text;
        this.valuableId = valuableId;
    }
}
