/*
 * Builds an Award from an object by reading its __typename, then reading the same object again
 * through AwardAdapter, whose result becomes awardDescription. Writing emits __typename and then
 * lets AwardAdapter write its fields into the same open object.
 */
package app.adapter

import sharpen.AwardAdapter
import app.graphql.Award
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameDataAdapter : Adapter<Award> {
  val responseNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Award {
    var typename: String? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()

    // This read relies on the rewind above. Without it, the reader would already be past the keys
    // the loop consumed, and AwardAdapter would not see them.
    val awardDescription = AwardAdapter.read(reader, customScalarAdapters)

    return Award(
      typename = typename!!,
      awardDescription = awardDescription
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Award) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    AwardAdapter.write(writer, customScalarAdapters, value.awardDescription)
  }
}
