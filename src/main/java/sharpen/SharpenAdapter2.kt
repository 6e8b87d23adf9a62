/*
 * Converts LearningObjective to and from JSON. It reads __typename, rewinds, and passes the whole
 * object to ContentFieldsAdapter for the fragment fields. Writing mirrors this: __typename goes
 * out first, then the fragment fields are written into the same object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


internal object SharpenAdapter2 : Adapter<LearningObjective> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LearningObjective {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment fields can be read
    reader.rewind()
    // readFields starts from the rewound position, so it sees every key of this object, not only
    // what is left after the loop.
    val sharpenLearningObjective = ContentFieldsAdapter.readFields(reader, customScalarAdapters)
    checkNotNull(typename)
    return LearningObjective(
      __typename = typename,
      sharpenLearningObjective = sharpenLearningObjective
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LearningObjective
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No key name is written before this call, so ContentFieldsAdapter's fields share the object
    // with __typename.
    ContentFieldsAdapter.writeFields(writer, customScalarAdapters, value.sharpenLearningObjective)
  }

  /**
   * Index 0 is the only match here; all other keys are left to ContentFieldsAdapter.
   */
  @JvmField
  public val responseNames: List<String> = listOf("__typename")
}
