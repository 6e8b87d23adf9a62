/*
 * Gives Visible case number 1 and Gone case number 2, indexed by ordinal. A constant that is
 * missing at run time is skipped, and its slot stays 0.
 */
package app.content6;

// Ordinal lookup table used by switches over VisibilityState.
public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$app$content6$VisibilityState;

    static {
        int[] table = new int[VisibilityState.values().length];
        try {
            table[VisibilityState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[VisibilityState.Gone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$content6$VisibilityState = table;
    }
}
