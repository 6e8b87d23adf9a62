/*
 * Maps each ActionType2 ordinal to a case number: Share 1, Bookmark 2, Flag 3, Download 4.
 */
package app.deck;

import app.actions.ActionType2;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$app$actions$ActionType2;

    static {
        // Constants missing at runtime are skipped.
        int[] types = new int[ActionType2.values().length];
        try {
            types[ActionType2.Share.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[ActionType2.Bookmark.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[ActionType2.Flag.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[ActionType2.Download.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // The array is sized by values(), so any ordinal indexes in range; constants not listed
        // here keep 0.
        $SwitchMap$app$actions$ActionType2 = types;
    }
}
