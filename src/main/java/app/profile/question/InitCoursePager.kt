/*
 * Profile question action that carries a list of subject id strings.
 */
package app.profile.question

data class InitCoursePager(
    val subjectIds: List<String>
) : ProfileQuestionAction
