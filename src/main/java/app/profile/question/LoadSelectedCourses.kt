/*
 * Profile question action that carries a list of selection choice data.
 */
package app.profile.question

import com.landeto.redi.data.selection.SelectionChoiceData

data class LoadSelectedCourses(
    val courses: List<SelectionChoiceData>
) : ProfileQuestionAction
