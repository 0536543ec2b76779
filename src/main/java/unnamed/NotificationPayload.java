package unnamed;

import cz.dalrenix.eticket.exception.UnknownEnumValueException;

import java.io.Serializable;

/**
 * What every notification of the app has: its id and tag in the notification manager.
 */
public abstract class NotificationPayload implements Serializable {

    /**
     * The kinds of push message, by the "type" value the server sends. PushNotification.create
     * picks the class by ordinal, so the order is kept.
     */
    public enum Type {
        GENERAL,
        FIRM_LIST_RECEIVED,
        SIMPLIFIED_TICKET_RECEIVED,
        CONTROL_CREATED,
        TICKET_RECEIVED,
        EMPTY_MOBILE_CONTROL,
        TICKET_ORDER_FAILED,
        INFO,
        TOKEN_REVALIDATION,
        UNAVAILABLE_TICKET_ORDERED,
        FIRM_SIGNALIZE_CALL,
        FIRM_SIGNALIZED,
        FRIEND_REQUEST,
        FRIEND_WANTS_BEER;

        public static Type fromKey(String key) throws UnknownEnumValueException {
            for (Type type : values()) {
                if (type.name().equalsIgnoreCase(key)) {
                    return type;
                }
            }
            throw new UnknownEnumValueException("Unknown notification type: " + key);
        }
    }

    public abstract int getNotificationId();

    public abstract String getTag();

    public abstract String getKey();
}
