/*
 * Reads and writes an object of __typename, id and progress, passing progress to TimelineAdapter
 * through a buffered obj(true) wrapper. Both strings go through StringAdapter. All three fields
 * must be present when reading, in any order; writing emits them as __typename, id, progress.
 */
package app.adapter

import app.graphql.Progress3
import app.graphql.Viewer5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ProgressRecordAdapter : Adapter<Viewer5> {
  /**
   * selectName returns the position of a matched name in this list, and the when branches rely on
   * that order.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "progress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer5 {
    var __typename: kotlin.String? = null
    var id: kotlin.String? = null
    var progress: Progress3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Indexes 0 and 1 both read strings, and 2 reads the progress object.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> progress = TimelineAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // Each !! throws for a field that never appeared, so a record missing id or progress is not
    // built.
    return Viewer5(
      __typename = __typename!!,
      id = id!!,
      progress = progress!!
    )
  }

  /**
   * The enclosing object is not opened or closed here; the caller provides it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer5) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("progress")
    TimelineAdapter.obj(true).toJson(writer, customScalarAdapters, value.progress)
  }
}
