/*
 * Builds a lookup from HorizontalDirection ordinal to a small switch label when the class loads:
 * LEFT gives 1, RIGHT gives 2 and any other constant 0.
 */
package app.coroutine2;

import app.direction.HorizontalDirection;

public abstract class DirectionMapping {
    // Maps enum ordinals to the case labels used by switch statements.
    public static final int[] $SwitchMap$app$direction$HorizontalDirection;

    static {
        int[] mapping = new int[HorizontalDirection.values().length];
        try {
            // Each assignment has its own try, so a constant missing at run time leaves its slot 0
            // instead of failing class setup.
            mapping[HorizontalDirection.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HorizontalDirection.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$direction$HorizontalDirection = mapping;
    }
}
