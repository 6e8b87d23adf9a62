/*
 * Numbers three CardType constants by ordinal: QUIZ 1, SOLUTION 2 and FLASHCARD 3. Every other
 * CardType, such as SUMMARY, keeps 0, as does any constant missing at run time.
 */
package app.lambdas;

import app.course.progress.CardType;

// Ordinal lookup table used by switches over CardType.
public abstract class QuizModeSwitchMap {
    public static final int[] $SwitchMap$app$course$progress$CardType;

    static {
        int[] table = new int[CardType.values().length];
        try {
            table[CardType.QUIZ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardType.SOLUTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardType.FLASHCARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$course$progress$CardType = table;
    }
}
