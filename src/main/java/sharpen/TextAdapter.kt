/*
 * Reads and writes an OnSolutionStep that pairs a __typename with SharpenSolutionStepAdapter's
 * reading of the same JSON object. fromJson reads __typename, rewinds, and lets
 * SharpenSolutionStepAdapter.read parse from the start. toJson writes __typename, then
 * SharpenSolutionStepAdapter.write appends its fields.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object TextAdapter : Adapter<OnSolutionStep> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSolutionStep {
    var __typename: String? = null
    // Stops at the first name other than __typename. If no typename appears, the !! below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()
    val sharpenSolutionStep = SharpenSolutionStepAdapter.read(reader, customScalarAdapters)
    return OnSolutionStep(
      __typename = __typename!!,
      sharpenSolutionStep = sharpenSolutionStep
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSolutionStep) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SharpenSolutionStepAdapter.write(writer, customScalarAdapters, value.sharpenSolutionStep)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
