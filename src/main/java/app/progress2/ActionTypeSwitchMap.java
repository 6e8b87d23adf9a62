/*
 * Numbers the ActionType constants by ordinal in an order that differs from declaration: Flag 1,
 * Share 2, Bookmark 3 and Download 4. So Flag, declared third at ordinal 2, gets case 1, and Share
 * at ordinal 0 gets 2. A constant missing at run time keeps 0.
 */
package app.progress2;

import app.content6.ActionType;

// Ordinal lookup table used by switches over ActionType.
public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$app$content6$ActionType;

    static {
        int[] table = new int[ActionType.values().length];
        try {
            table[ActionType.Flag.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[ActionType.Share.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[ActionType.Bookmark.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[ActionType.Download.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$content6$ActionType = table;
    }
}
