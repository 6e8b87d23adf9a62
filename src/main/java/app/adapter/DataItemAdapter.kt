/*
 * Converts an object with __typename, id and data into a Course5 and back, with the data object
 * handled by RelatedTitlesData2Adapter. All three keys are required when reading.
 */
package app.adapter

import app.graphql.Course5
import app.graphql.RelatedTitlesData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object DataItemAdapter : Adapter<Course5> {
  private val RESPONSE_FIELDS =
    listOf("__typename", "id", "data")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Course5 {
    var typename: String? = null
    var courseId: String? = null
    var data: RelatedTitlesData2? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The JSON key stays "id" but is stored in the courseId property, and toJson writes it
        // back under "id". Renaming either side alone breaks the round trip.
        1 -> courseId = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() is not buffered here, so the nested adapter reads the data object in one forward
        // pass.
        2 -> data = RelatedTitlesData2Adapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Course5(
      __typename = typename!!,
      courseId = courseId!!,
      data = data!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Course5,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.courseId)
    writer.name("data")
    RelatedTitlesData2Adapter.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
