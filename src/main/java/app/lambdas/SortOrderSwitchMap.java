/*
 * Numbers the SortOrder constants 1 to 4 in declaration order, so each case number is the ordinal
 * plus one. For example, LOWEST at ordinal 2 gets 3. A constant missing at run time keeps 0.
 */
package app.lambdas;

// Ordinal lookup table used by switches over SortOrder.
public abstract class SortOrderSwitchMap {
    public static final int[] $SwitchMap$app$lambdas$SortOrder;

    static {
        int[] table = new int[SortOrder.values().length];
        try {
            table[SortOrder.HIGHEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[SortOrder.LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[SortOrder.LOWEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[SortOrder.OLDEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$lambdas$SortOrder = table;
    }
}
