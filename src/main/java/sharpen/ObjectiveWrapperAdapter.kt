/*
 * Converts SharpenAnswer2 to and from JSON within one object the caller has already opened.
 * fromJson picks out __typename, rewinds to the object's start and lets OptionAdapter.readFields
 * build the nested answer from the same fields. toJson writes __typename first, then
 * OptionAdapter.writeFields, so both end up as siblings in one object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object ObjectiveWrapperAdapter : Adapter<SharpenAnswer2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharpenAnswer2 {
    var typename: String? = null
    while (true) {
      // The loop ends on any result other than 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    val form = OptionAdapter.readFields(reader, customScalarAdapters)
    // typename!! throws when __typename was missing from the object, even if
    // OptionAdapter.readFields succeeded.
    return SharpenAnswer2(
      __typename = typename!!,
      sharpenAnswer = form
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharpenAnswer2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    OptionAdapter.writeFields(writer, customScalarAdapters, value.sharpenAnswer)
  }
}
