/*
 * Converts JSON to and from Difficulty2 by reading __typename itself and handing the same object
 * to SharpenDifficultyAdapter for the rest.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object ConceptNodeAdapter : Adapter<Difficulty2> {
  val fieldNames = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Difficulty2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The typename loop has already walked the object, so rewind returns to its start and
    // SharpenDifficultyAdapter reads it in full, __typename included.
    reader.rewind()
    val sharpenDifficulty = SharpenDifficultyAdapter.fromJson(reader, customScalarAdapters)

    return Difficulty2(
      __typename = typename!!,
      sharpenDifficulty = sharpenDifficulty,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Difficulty2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The delegate writes into the same open object, so its fields sit beside __typename with no
    // nesting.
    SharpenDifficultyAdapter.toJson(writer, customScalarAdapters, value.sharpenDifficulty)
  }
}
