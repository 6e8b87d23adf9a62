/*
 * Converts Courses2 to and from a JSON object holding __typename and pageInfo. fromJson collects
 * the fields in whatever order they arrive and builds the value at the end. toJson writes both
 * fields in a fixed order, handing pageInfo to TotalCountAdapter wrapped by obj(), which supplies
 * the nested object's braces.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
 * A connection to a list of items.
 */
object CourseConnectionAdapter: Adapter<Courses2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Courses2 {
    var typename: String? = null
    var pageInfo: PageInfo3? = null
    while (true) {
      // The index follows RESPONSE_NAMES, so the fields may come in any order; any other result
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = TotalCountAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Either !! throws if its field never arrived.
    return Courses2(
      __typename = typename!!,
      pageInfo = pageInfo!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Courses2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("pageInfo")
    TotalCountAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }

  val RESPONSE_NAMES = listOf(
    "__typename",
    "pageInfo",
  )
}
