/*
 * Filled once at class load with 1 for COMPACT, 2 for PHONE and 3 for TABLET; any other constant
 * keeps the default 0.
 */
package app.history2;

import app.layout.LayoutType;

// Maps LayoutType ordinals to the case indices used by switches over it.
public abstract class LayoutSwitchMap
{
    public static final int[] $SwitchMap$app$layout$LayoutType;

    static {
        int[] mapping = new int[LayoutType.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time leaves its slot at 0
            // instead of failing class loading.
            mapping[LayoutType.COMPACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LayoutType.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LayoutType.TABLET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$layout$LayoutType = mapping;
    }
}
