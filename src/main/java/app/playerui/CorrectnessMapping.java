/*
 * Maps each AnswerCorrectness ordinal to a switch case number, 1 to 3 in declaration order. Each
 * assignment is guarded, so a constant missing at run time leaves its slot at 0.
 */
package app.playerui;

public abstract class CorrectnessMapping {
    public static final int[] $SwitchMap$app$playerui$AnswerCorrectness;

    static {
        // The array is sized from values(), so every ordinal is a valid index.
        int[] mapping = new int[AnswerCorrectness.values().length];
        try {
            mapping[AnswerCorrectness.FULLY_CORRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerCorrectness.FULLY_INCORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerCorrectness.PARTIALLY_CORRECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$playerui$AnswerCorrectness = mapping;
    }
}
