/*
 * Holds the enum question id that is passed to the profile question edit destination.
 */
package app.navigation4

import app.compose2.CourseData

data class QuestionNavArgs(
  val questionId: CourseData
) {
  override fun toString(): String = "NavArgs(questionId=$questionId)"
}
