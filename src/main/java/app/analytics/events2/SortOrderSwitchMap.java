/*
 * Gives each SortOrder ordinal a case number: HIGHEST 1, LATEST 2, LOWEST 3, OLDEST 4. Any other
 * ordinal stays 0.
 */
package app.analytics.events2;

import app.lambdas.SortOrder;

// Maps SortOrder constants to case indexes for a switch.
public abstract class SortOrderSwitchMap {
    public static final int[] $SwitchMap$app$sort$SortOrder;

    static {
        int[] is = new int[SortOrder.values().length];
        // Each assignment has its own try, so one missing constant does not stop the others from
        // being set.
        try {
            is[SortOrder.HIGHEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortOrder.LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortOrder.LOWEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortOrder.OLDEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sort$SortOrder = is;
    }
}
