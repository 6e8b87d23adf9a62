/*
 * Handles the data object with a single required section field, whose value StacksNodeAdapter
 * parses as a StacksNode.
 */
package app.adapter

import app.graphql.StacksNode
import app.graphql.SectionData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object SectionData2Adapter : Adapter<SectionData2> {
  val RESPONSE_NAMES: List<String> = listOf("section")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionData2 {
    var section: StacksNode? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StacksNodeAdapter gets an unbuffered reader here, so this wrapping gives it no way to
        // rewind.
        0 -> section = StacksNodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without a section field fails here on the !!.
    return SectionData2(section = section!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SectionData2
  ) {
    writer.name("section")
    StacksNodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.section)
  }
}
