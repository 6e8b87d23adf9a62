/*
 * Converts RelatedTitle2, which pairs a __typename with a sharpenTitle value that
 * QuizAdapter.readFields reads from the same JSON object. fromJson takes __typename first,
 * rewinds, then lets QuizAdapter read the object again. toJson writes __typename and appends
 * QuizAdapter's fields to the same object.
 */
package app.adapter

import sharpen.QuizAdapter
import app.graphql.RelatedTitle2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameDetailAdapter : Adapter<RelatedTitle2> {
  val responseNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedTitle2 {
    var typename: String? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()

    val titleDetails = QuizAdapter.readFields(reader, customScalarAdapters)

    // Only __typename is forced with !!, so a missing __typename throws even when the fragment
    // read succeeded. sharpenTitle takes whatever QuizAdapter.readFields returned.
    return RelatedTitle2(
      __typename = typename!!,
      sharpenTitle = titleDetails
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RelatedTitle2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    QuizAdapter.writeFields(writer, customScalarAdapters, value.sharpenTitle)
  }
}
