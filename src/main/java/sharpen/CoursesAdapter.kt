/*
 * Converts CurrentSelection to and from JSON. It reads __typename itself and hands the whole
 * object to AssetAdapter, rewinding the reader between the two passes so that both see every key.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object CoursesAdapter : Adapter<CurrentSelection> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentSelection {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment fields can be read
    reader.rewind()
    // AssetAdapter parses this same object from its start to produce libraryCourse, which depends
    // on the rewind above.
    val libraryCourse = AssetAdapter.fromJson(reader, customScalarAdapters)
    // This check runs after AssetAdapter has read the object, so a missing __typename still throws
    // here.
    checkNotNull(__typename)
    return CurrentSelection(
      __typename = __typename,
      libraryCourse = libraryCourse
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentSelection
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No key name is written first, so AssetAdapter's output lands in the same object as
    // __typename.
    AssetAdapter.toJson(writer, customScalarAdapters, value.libraryCourse)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
