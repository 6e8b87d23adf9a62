/*
 * Builds a table from ContentType ordinals to the case numbers 1 through 6, once at class load, so
 * a switch can branch on the table entry instead of on the constant.
 */
package app.course.list;

import app.content.ContentType;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$app$study$ContentType;

    static {
        // The table is sized to all constants, so any constant not listed below keeps 0. For
        // example, OVERVIEW's slot holds 1.
        int[] mapping = new int[ContentType.values().length];
        // constants missing at runtime are skipped
        try {
            mapping[ContentType.OVERVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.SUMMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.QUIZ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.FLASHCARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.SOLUTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$study$ContentType = mapping;
    }
}
