/*
 * Formats and parses dates for display. formatDay gives a date's weekday name in the default
 * locale, or, on request, a localized word for today or tomorrow, using startOfDayOffset to find
 * tomorrow. parseDate tries a fixed list of patterns in turn. formatDuration turns the time left
 * until a timestamp, from millisUntil, into an hours:minutes:seconds string. The shared instance
 * holds no state.
 */
package unnamed;

import android.content.Context;

import cz.dalrenix.eticket.CoolTicketApplication;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeFormatter {
    public static final unnamed.DateTimeFormatter instance = new unnamed.DateTimeFormatter();

    /**
     * Mask bits mark omitted arguments: bit 2 forces relative names off and bit 4 swaps in the
     * application context, ignoring the passed values. Example: mask 6 calls formatDay(date,
     * false, application context).
     */
    public static String formatDayWithDefaults(unnamed.DateTimeFormatter dateTimeFormatter, Date date, boolean useRelativeNames, Context context, int mask) {
        if ((mask & 2) != 0) {
            useRelativeNames = false;
        }
        Context context2 = context;
        if ((mask & 4) != 0) {
            CoolTicketApplication.AppContextAccess companion = CoolTicketApplication.Companion;
            context2 = CoolTicketApplication.AppContextAccess.appContext();
        }
        return dateTimeFormatter.formatDay(date, useRelativeNames, context2);
    }

    public final String formatDay(Date date, boolean useRelativeNames, Context context) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(context, "context");
        // Both checks compare year, month and day of month in the default time zone, so the time
        // of day doesn't matter.
        if (useRelativeNames) {
            // year, month and day of month are compared
            Intrinsics.checkNotNullParameter(date, "date");
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            GregorianCalendar todayCalendar = new GregorianCalendar();
            todayCalendar.setTime(new Date());
            if (todayCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && todayCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && todayCalendar.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) {
                String string = context.getString(2131886568);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.general_today)");
                return string;
            }
            Intrinsics.checkNotNullParameter(date, "date");
            Calendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.setTime(date);
            GregorianCalendar gregorianCalendar2 = new GregorianCalendar();
            // Midnight at the start of tomorrow; only its date fields are compared.
            gregorianCalendar2.setTime(startOfDayOffset(1));
            if (gregorianCalendar2.get(Calendar.YEAR) == gregorianCalendar.get(Calendar.YEAR) && gregorianCalendar2.get(Calendar.MONTH) == gregorianCalendar.get(Calendar.MONTH) && gregorianCalendar2.get(Calendar.DAY_OF_MONTH) == gregorianCalendar.get(Calendar.DAY_OF_MONTH)) {
                String string2 = context.getString(2131886569);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.general_tomorrow)");
                return string2;
            }
        }
        // Reached when relative names are off or the date is neither today nor tomorrow; gives the
        // full weekday name, such as Friday in an English locale.
        String format = new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "outFormat.format(date)");
        return format;
    }

    // midnight of today shifted by the given number of days
    public final Date startOfDayOffset(int days) {
        Calendar gregorianCalendar = new GregorianCalendar();
        // Clears hour of day, minute, second and millisecond, then adds the day count to the date,
        // rolling months and years as needed; a negative count moves back.
        gregorianCalendar.set(11, 0);
        gregorianCalendar.set(12, 0);
        gregorianCalendar.set(13, 0);
        gregorianCalendar.set(14, 0);
        gregorianCalendar.add(5, days);
        return new Date(gregorianCalendar.getTimeInMillis());
    }

    public final long millisUntil(long timestamp) {
        // Positive while the timestamp is still ahead of the current clock, negative once it has
        // passed.
        return timestamp - System.currentTimeMillis();
    }

    public final Date parseDate(String str) {
        Date date = null;
        if (str == null) {
            return null;
        }
        DateFormats.Companion companion = DateFormats.Companion;
        Locale locale = DateFormats.locale;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd", locale);
        // The first pattern that parses wins. Parsing can stop early and ignore trailing text.
        // That is why the date-only pattern comes last: tried first, it would accept a full
        // timestamp and drop the time. The UTC millisecond pattern likewise precedes the plain T
        // pattern, so such text isn't read as local time.
        try {
            date = simpleDateFormat.parse(str);
        } catch (Exception ignored1) {
            try {
                date = simpleDateFormat2.parse(str);
            } catch (Exception ignored2) {
                try {
                    date = simpleDateFormat3.parse(str);
                } catch (Exception ignored3) {
                    try {
                        date = simpleDateFormat4.parse(str);
                    } catch (Exception e) {
                        // Only the last failure is logged, and null is returned.
                        Log2.log(e);
                        return date;
                    }
                }
            }
        }
        return date;
    }

    public final String formatDuration(long timestamp) {
        long remaining = millisUntil(timestamp);
        // Hours aren't reduced modulo 24, so long spans can show more than two hour digits.
        // Example: 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5,
        // shown as 01:02:05.
        long hours = remaining / ((long) 3600000);
        long totalMinutes = remaining / ((long) 60000);
        long sixty = 60;
        long minutes = totalMinutes % sixty;
        long seconds = (remaining / 1000) % sixty;
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
        return format + ":" + format2 + ":" + format3;
    }
}
