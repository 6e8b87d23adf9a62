/*
 * Bundles the current course, stack and card progress. The defaults use empty ids and mark nothing
 * completed.
 */
package app.course.progress

data class UserProgress(val currentCourse: UserCourseProgress = UserCourseProgress("", false),
                        val currentStack: UserStackProgress = UserStackProgress("", false),
                        val currentCard: UserCardProgress = UserCardProgress())
