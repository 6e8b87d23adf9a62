/*
 * Wraps a content id and a position as a one-argument function. Which public constructor is called
 * fixes its behaviour at construction.
 */
package analytics.events2

import api.event.ApiEventPayload
import androidx.sqlite.db.SupportSQLiteProgram
import kotlin.jvm.internal.Lambda

// Kind 0 copies the position into an event payload, kind 1 binds it to a statement.
class ContentPositionUpdate private constructor(
  val kind: Int,
  val contentId: String?,
  val contentPosition: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

  /**
   * Position first selects kind 0, e.g. ContentPositionUpdate(2, "x"); id first selects kind 1.
   */
  constructor(contentPosition: Int, contentId: String?) : this(0, contentId, contentPosition)

  constructor(contentId: String?, contentPosition: Int) : this(1, contentId, contentPosition)

  override fun invoke(api: Any?): Any =
    when (kind) {
      0 -> (api as ApiEventPayload).copy(activityContentPosition = contentPosition, contentId = contentId)
      else -> {
        val statement = api as SupportSQLiteProgram
        // In kind 1 contentPosition is the bind index, which SQLite counts from 1, and a null id
        // is bound as SQL NULL.
        if (contentId == null) {
          statement.bindNull(contentPosition)
        } else {
          statement.bindString(contentPosition, contentId)
        }
        Unit
      }
    }
}
