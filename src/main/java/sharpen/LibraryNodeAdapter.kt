/*
 * Reads a library node in two passes over the same JSON object. The first pass takes only
 * __typename; then rewind returns to the object's start so AssetAdapter reads the LibraryCourse
 * fragment from every field. Writing puts __typename and the fragment's fields side by side in one
 * object, not nested.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A library edge's node: __typename, then the LibraryCourse fragment read from the same object.
 */
object LibraryNodeAdapter : Adapter<Node> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
    var typename: String? = null
    // The loop runs while selectName gives 0, the index of __typename, and stops on the first
    // other result.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Without the rewind, AssetAdapter would begin wherever the first loop stopped and miss the
    // fields already passed.
    reader.rewind()
    val libraryCourse = AssetAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if the object had no __typename.
    return Node(__typename = typename!!, libraryCourse = libraryCourse)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same object right after __typename.
    AssetAdapter.toJson(writer, customScalarAdapters, value.libraryCourse)
  }
}
