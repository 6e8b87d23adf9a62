/*
 * Lists nine activity kinds, from OVERVIEW to UNSUPPORTED, as plain enum constants.
 */
package com.landeto.redi.data.activity;

public enum ActivityType {
    OVERVIEW,
    SUMMARY,
    LEARN_QUIZ,
    IMPROVE_QUIZ,
    PREP_QUIZ,
    FLASHCARD,
    IMPROVE_FLASHCARD,
    SOLUTION,
    UNSUPPORTED
}
