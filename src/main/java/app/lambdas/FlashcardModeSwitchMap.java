/*
 * Numbers three CardType constants by ordinal: SOLUTION 1, FLASHCARD 2 and QUIZ 3. Every other
 * CardType, such as OVERVIEW, keeps 0, as does any constant missing at run time.
 */
package app.lambdas;

import app.course.progress.CardType;

// Ordinal lookup table used by switches over CardType.
public abstract class FlashcardModeSwitchMap {
    public static final int[] $SwitchMap$app$course$progress$CardType;

    static {
        int[] table = new int[CardType.values().length];
        try {
            table[CardType.SOLUTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardType.FLASHCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardType.QUIZ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$course$progress$CardType = table;
    }
}
