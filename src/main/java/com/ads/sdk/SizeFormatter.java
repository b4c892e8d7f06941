/*
 * Scales a byte count down by 1024 per step and pairs the number with its unit; formatSize joins
 * the two parts with no space between them.
 */
package com.ads.sdk;

import java.util.Locale;

/** Byte sizes for people: number and unit (B, KB, MB, GB), one decimal from KB up. */
public class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public static String[] formatSizeParts(long bytes) {
        double value = bytes;
        int unit = 0;
        // Stops below 1024 or at GB. For example, 1,572,864 bytes becomes 1536 and then 1.5 after
        // two steps, giving {"1.5", "MB"}; anything past GB stays in GB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Plain bytes keep their integer form, so 512 gives "512". Locale.ROOT keeps the decimal
        // separator a dot in every locale.
        String number = unit == 0 ? String.valueOf(bytes) : String.format(Locale.ROOT, "%.1f", value);
        return new String[]{number, UNITS[unit]};
    }

    /** Always in MB. */
    public static String[] formatSizeMb(long bytes) {
        // Skips the loop entirely: 524,288 bytes gives {"0.5", "MB"}, and 0 gives {"0.0", "MB"}.
        return new String[]{String.format(Locale.ROOT, "%.1f", bytes / (1024.0 * 1024.0)), "MB"};
    }

    public static String formatSize(long bytes) {
        String[] parts = formatSizeParts(bytes);
        return parts[0] + parts[1];
    }
}
