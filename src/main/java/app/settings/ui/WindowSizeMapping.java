/*
 * Builds, once at class load, an array indexed by SizeCategory ordinal that gives each of the six
 * categories a case number, from EXTRA_SMALL 1 up to EXTRA_EXTRA_LARGE 6.
 */
package app.settings.ui;

import app.content3.SizeCategory;

/**
 * Switch table mapping SizeCategory ordinals to case indices.
 */
public abstract class WindowSizeMapping {
    public static final int[] $SwitchMap$app$content3$SizeCategory;

    static {
        // The array is sized to the live constant count, so a constant not written below, or one
        // that throws NoSuchFieldError, keeps case 0.
        int[] is = new int[SizeCategory.values().length];
        try {
            is[SizeCategory.EXTRA_SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SizeCategory.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SizeCategory.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SizeCategory.LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SizeCategory.EXTRA_LARGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SizeCategory.EXTRA_EXTRA_LARGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$content3$SizeCategory = is;
    }
}
