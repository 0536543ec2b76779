package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date-times as the server sends them (ISO 8601 with offset) and as the database stores them
 * (ISO 8601 in UTC, so stored texts sort in time order). SQLite's own "yyyy-MM-dd HH:mm:ss"
 * defaults are read as local time.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * Null for null text; text in neither form throws IllegalArgumentException.
     */
    public static Date parseDateTime(String text) {
        if (text == null) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd HH:mm:ss"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        throw new IllegalArgumentException("Unparseable date-time: " + text);
    }

    public static String toDateTimeJsonString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
