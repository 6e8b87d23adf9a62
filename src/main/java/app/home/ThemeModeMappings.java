/*
 * Builds a table indexed by ThemeMode ordinal that gives LIGHT 1, DARK 2 and AUTOMATIC 3; slots
 * for any other constant stay 0.
 */
package app.home;

import app.content3.ThemeMode;

public abstract class ThemeModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ThemeMode.values().length];
        // A NoSuchFieldError for a constant absent at run time is swallowed, leaving its slot at
        // 0.
        try {
            mapping[ThemeMode.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ThemeMode.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[ThemeMode.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
