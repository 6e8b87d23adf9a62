package app.learn

/**
 * MVI: the course detail could not be fetched; the stack still loads, without a header.
 */
object CourseLoadFailed : LearnAction
