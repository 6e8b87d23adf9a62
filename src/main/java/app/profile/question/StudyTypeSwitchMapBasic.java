/*
 * Builds a table from StudyType ordinals to case numbers, once at class load: STUDY_SUBJECTS gives
 * 1, STUDY_COURSES gives 2, and any other constant stays 0.
 */
package app.profile.question;

import app.onboarding.StudyType;

public abstract class StudyTypeSwitchMapBasic {
    public static final int[] $SwitchMap$app$onboarding$StudyType;

    static {
        int[] mapping = new int[StudyType.values().length];
        // constants missing at runtime are skipped
        try {
            mapping[StudyType.STUDY_SUBJECTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StudyType.STUDY_COURSES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$onboarding$StudyType = mapping;
    }
}
