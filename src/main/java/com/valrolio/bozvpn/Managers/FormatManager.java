package com.valrolio.bozvpn.Managers;

import java.util.Locale;

public class FormatManager {

    private static final FormatManager instance = new FormatManager();
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public static FormatManager shared() {
        return instance;
    }

    /**
     * Time elapsed since startMillis as HH:mm:ss.
     */
    public String timeDifferenceFormat(long startMillis) {
        long seconds = (System.currentTimeMillis() - startMillis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Bytes in the largest unit that keeps the value at 1 or more, in steps of 1024.
     */
    public String convertBytesToHumanReadable(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
