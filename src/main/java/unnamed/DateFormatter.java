/*
 * Provides date helpers for display and exchange. RelativeDay classifies a Date as yesterday,
 * today or tomorrow against the device clock and maps the result to a string resource. The static
 * methods format dates in the locale's medium or short styles, and convert to and from the fixed
 * pattern yyyy-MM-dd HH:mm:ss in Locale.US.
 */
package unnamed;

import android.content.Context;

import cz.dalrenix.eticket.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    public static final int FLAG_NONE = 0;

    public enum RelativeDay {
        TODAY(R.string.today),
        TOMORROW(R.string.tomorrow),
        YESTERDAY(R.string.yesterday),
        OTHER(null);

        /**
         * This is null only for OTHER, and getString then returns null instead of looking up a
         * resource.
         */
        private final Integer mStringRes;

        RelativeDay(Integer stringRes) {
            this.mStringRes = stringRes;
        }

        /**
         * Builds four bounds in the default time zone: yesterday at 00:00:00.000, today at
         * 00:00:00.000, today at 23:59:59 and tomorrow at 23:59:59. Milliseconds are left
         * unchanged on the last two bounds. For example, 10:00 today lies in the half-open range
         * from today's start to today's end and yields TODAY, while 08:00 on the previous day
         * yields YESTERDAY.
         */
        public static RelativeDay findCloseDay(Date date) {
            Calendar calendarLowerBound;
            Calendar calendarUpperBound;
            Calendar calendarYesterday = Calendar.getInstance();
            calendarYesterday.add(Calendar.DAY_OF_YEAR, -1);
            calendarYesterday.set(Calendar.HOUR_OF_DAY, 0);
            calendarYesterday.set(Calendar.MINUTE, 0);
            calendarYesterday.set(Calendar.SECOND, 0);
            calendarYesterday.set(Calendar.MILLISECOND, 0);
            calendarLowerBound = Calendar.getInstance();
            calendarLowerBound.set(Calendar.HOUR_OF_DAY, 0);
            calendarLowerBound.set(Calendar.MINUTE, 0);
            calendarLowerBound.set(Calendar.SECOND, 0);
            calendarLowerBound.set(Calendar.MILLISECOND, 0);
            calendarUpperBound = Calendar.getInstance();
            calendarUpperBound.set(Calendar.HOUR_OF_DAY, 23);
            calendarUpperBound.set(Calendar.MINUTE, 59);
            calendarUpperBound.set(Calendar.SECOND, 59);
            Calendar calendarTomorrow = Calendar.getInstance();
            calendarTomorrow.add(Calendar.DAY_OF_YEAR, 1);
            calendarTomorrow.set(Calendar.HOUR_OF_DAY, 23);
            calendarTomorrow.set(Calendar.MINUTE, 59);
            calendarTomorrow.set(Calendar.SECOND, 59);
            if (!date.before(calendarYesterday.getTime()) && date.before(calendarLowerBound.getTime())) {
                return YESTERDAY;
            }
            if (!date.before(calendarLowerBound.getTime()) && date.before(calendarUpperBound.getTime())) {
                return TODAY;
            }
            // Tomorrow begins strictly after today's upper bound, so an instant equal to that
            // bound falls through to OTHER.
            if (date.after(calendarUpperBound.getTime()) && date.before(calendarTomorrow.getTime())) {
                return TOMORROW;
            }
            return OTHER;
        }

        public String getString(Context context) {
            if (mStringRes == null) return null;
            return context.getString(mStringRes);
        }

        public Integer getStringRes() {
            return mStringRes;
        }
    }

    public static String toDateTimeJsonString(Date date) {
        String dateTimeJsonString;
        dateTimeJsonString = "dateToDateTimeJsonString() called with: date = [" + date + "]";
        if (date != null) {
            // Locale.US fixes the digits and calendar, so the output stays the same whatever the
            // device locale is. A null date gives an empty string.
            dateTimeJsonString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
            return dateTimeJsonString;
        } else {
            return "";
        }
    }

    public static String formatStandardDate2(Date date) {
        String formatStandardDate;
        formatStandardDate = "formatStandardDate() called with: date = [" + date + "]";
        // Style 2 is DateFormat.MEDIUM, applied in the device's default locale.
        return DateFormat.getDateInstance(2).format(date);
    }

    public static String formatStandardDateTime2(Date date) {
        String formatStandardDateTime;
        formatStandardDateTime = "formatStandardDateTime() called with: date = [" + date + "]";
        // This produces a medium date (2) followed by a short time (3).
        return DateFormat.getDateTimeInstance(2, 3).format(date);
    }

    public static String formatStandardTime2(Date date) {
        String formatStandardTime;
        formatStandardTime = "formatStandardTime() called with: date = [" + date + "]";
        // Style 3 is DateFormat.SHORT.
        return DateFormat.getTimeInstance(3).format(date);
    }

    public static Date parseDateTime(String text) {
        Date date;
        try {
            // Parses the same pattern that toDateTimeJsonString writes, so the two methods
            // round-trip to the second.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text);
            return date;
        } catch (ParseException e) {
            // A malformed string is logged and replaced by the current time. Callers therefore
            // never receive null for bad text, but they can't tell it apart from "now".
            Log2.logException(e);
            date = new Date();
            return date;
        }
    }
}
