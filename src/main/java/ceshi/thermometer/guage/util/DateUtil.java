/*
 * Formats the current time with the given SimpleDateFormat pattern, using the Chinese locale.
 */
package ceshi.thermometer.guage.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
