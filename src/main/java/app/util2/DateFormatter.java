/*
 * Converts server timestamps in the compact yyyyMMdd'T'HHmmss'Z' UTC form to local-time display
 * strings, and formats epoch milliseconds back into that form. formatServerDate parses the input,
 * then formatLocalDate picks an English or Arabic formatter by the current app language. Null or
 * unparseable input returns null.
 */
package app.util2;

import app.locale.AppLanguage;
import app.locale.LocaleManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {}

    private final String formatLocalDate(long longTime, String pattern) {
        DateFormat frm = new SimpleDateFormat(pattern, new Locale("en"));
        frm.setTimeZone(TimeZone.getDefault());
        // For any pattern other than hh:mm, the Arabic formatter uses the pattern reversed
        // character by character, so dd/MM/yyyy becomes yyyy/MM/dd.
        DateFormat arFrm = Intrinsics.areEqual(pattern, "hh:mm")
                ? new SimpleDateFormat(pattern, new Locale("ar"))
                : new SimpleDateFormat(StringsKt.reversed(pattern).toString(), new Locale("ar"));
        String result;
        try {
            Date netDate = new Date(longTime);
            if (LocaleManager.instance.getCurrentLanguage() == AppLanguage.ENGLISH) {
                result = frm.format(netDate);
            } else {
                result = arFrm.format(netDate);
            }
        } catch (Exception e) {
            // Formatting errors are returned as the exception text instead of being thrown.
            result = e.toString();
        }
        return result;
    }

    public static String formatServerDate$default(DateFormatter formatter, String time, String pattern, int mask, Object marker) {
        // When bit 2 of mask is set, pattern is replaced by dd/MM/yyyy; mask 3 has that bit and
        // mask 1 does not.
        return formatter.formatServerDate(time, (mask & 2) != 0 ? "dd/MM/yyyy" : pattern);
    }

    public final String formatServerDate(String time, String pattern) {
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", new Locale("en"));
        String result = null;
        if (time != null) {
            try {
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date dateTime = formatter.parse(time);
                Long longMillis = dateTime != null ? Long.valueOf(dateTime.getTime()) : null;
                if (longMillis != null) {
                    result = INSTANCE.formatLocalDate(longMillis.longValue(), pattern);
                }
            } catch (ParseException e) {
                // unparseable input yields null
            }
        }
        return result;
    }

    public final String formatServerTime(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", new Locale("en"));
        // GMT here and UTC in formatServerDate both mean zero offset, so a value formatted here
        // parses back to the same second.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(Long.valueOf(time));
    }
}
