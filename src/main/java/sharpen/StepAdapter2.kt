/*
 * Reads and writes a Difficulty that pairs a __typename with SharpenDifficultyAdapter's reading of
 * the same JSON object. fromJson collects __typename, rewinds, and re-reads the object through
 * SharpenDifficultyAdapter. toJson writes __typename and then that adapter's fields into one
 * object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object StepAdapter2 : Adapter<Difficulty> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Difficulty {
    var __typename: String? = null
    // Ends at the first name other than __typename. If no typename was read, the !! below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()
    val sharpenStack = SharpenDifficultyAdapter.fromJson(reader, customScalarAdapters)
    return Difficulty(
      __typename = __typename!!,
      sharpenDifficulty = sharpenStack
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Difficulty) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SharpenDifficultyAdapter.toJson(writer, customScalarAdapters, value.sharpenDifficulty)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
