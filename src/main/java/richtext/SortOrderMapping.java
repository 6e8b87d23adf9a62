/*
 * An array indexed by SortOrder ordinal in which Ordered maps to 1 and Unordered to 2. Any slot
 * left unwritten, including after a NoSuchFieldError, holds 0.
 */
package richtext;

/**
 * Switch table mapping SortOrder ordinals to case indices.
 */
public abstract class SortOrderMapping {
    public static final int[] $SwitchMap$richtext$SortOrder;

    static {
        int[] is = new int[SortOrder.values().length];
        try {
            is[SortOrder.Ordered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortOrder.Unordered.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$richtext$SortOrder = is;
    }
}
