/*
 * Holds the award screen's course id, award and completion Instant; toString labels them NavArgs.
 */
package app.navigation4

import com.landeto.redi.data.user.AwardModel
import kotlinx.datetime.Instant as CompletedAt

data class FullScreenAwardArgs(
  val courseId: String,
  val award: AwardModel,
  val completedAt: CompletedAt,
) {
  override fun toString(): String =
      "NavArgs(courseId=$courseId, award=$award, completedAt=$completedAt)"
}
