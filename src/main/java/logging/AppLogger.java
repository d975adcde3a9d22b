/*
 * Writes debug log lines under one fixed tag, formatted with String.format.
 */
package logging;

import android.util.Log;

public final class AppLogger {

    private static final String TAG = "ThemeGallery";

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
