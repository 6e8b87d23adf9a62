/*
 * Builds two static lookup tables at class load, one indexed by QuestionType ordinal and one by
 * StudyItemType ordinal. Each gives a small case number that switch statements use instead of the
 * raw ordinal. Constants get 1 to 7 and 1 to 6 in the order listed, and any slot not assigned
 * stays 0.
 */
package app.analytics.events2;

import app.graphql.types.QuestionType;
import schema.StudyItemType;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class ItemKindSwitchMaps {
    public static final int[] $SwitchMap$schema$QuestionType;
    public static final int[] $SwitchMap$schema$StudyItemType;

    static {
        // The table is sized to the current constant count, so constants not named below simply
        // keep case 0.
        int[] questionMapping = new int[QuestionType.values().length];
        // A constant missing from QuestionType at run time raises NoSuchFieldError; catching it
        // leaves that slot 0 instead of failing class initialization.
        try {
            questionMapping[QuestionType.MULTIPLE_CHOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            questionMapping[QuestionType.FILL_IN_THE_BLANK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            questionMapping[QuestionType.TRUE_FALSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            questionMapping[QuestionType.MATCHING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            questionMapping[QuestionType.SHORT_ANSWER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            questionMapping[QuestionType.ESSAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            questionMapping[QuestionType.UNKNOWN__.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$schema$QuestionType = questionMapping;
        // Example: if StudyItemType.FLASHCARD had ordinal 0, itemMapping[0] would hold 4.
        int[] itemMapping = new int[StudyItemType.values().length];
        try {
            itemMapping[StudyItemType.OVERVIEW_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemMapping[StudyItemType.SUMMARY_SECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemMapping[StudyItemType.SOLUTION_STEP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemMapping[StudyItemType.FLASHCARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemMapping[StudyItemType.QUESTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemMapping[StudyItemType.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$schema$StudyItemType = itemMapping;
    }
}
