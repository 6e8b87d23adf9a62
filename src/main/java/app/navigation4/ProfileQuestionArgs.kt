/*
 * Holds the profile question's CourseData id and authentication flag; toString labels them
 * NavArgs.
 */
package app.navigation4

import app.compose2.CourseData

data class ProfileQuestionArgs(
  val questionId: CourseData,
  val userIsAuthenticated: Boolean,
) {
  override fun toString(): String =
      "NavArgs(questionId=$questionId, userIsAuthenticated=$userIsAuthenticated)"
}
