package app.onboarding

/**
 * What the user chose to study during onboarding: subjects, courses, or nothing yet.
 */
enum class StudyType {
    STUDY_SUBJECTS,
    STUDY_COURSES,
    NOT_SELECTED
}
