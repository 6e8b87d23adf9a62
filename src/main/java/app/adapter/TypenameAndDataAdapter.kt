/*
 * Builds PageInfoData in two passes over one object. "__typename" is read first. The reader is
 * then rewound, and PageInfoAdapter.read parses the same object into pageInfo. toJson writes
 * "__typename" and lets PageInfoAdapter.write add its fields to the same object, with no key of
 * their own.
 */
package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PageInfoData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAndDataAdapter : Adapter<PageInfoData> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoData {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment's fields are read again from the start of this object.
    reader.rewind()
    // The second read depends on a reader that can replay the current object after rewind.
    val pageInfo = PageInfoAdapter.read(reader, customScalarAdapters)

    // typename is null-checked only after pageInfo has been read, so a missing "__typename" fails
    // after both passes.
    return PageInfoData(
      pageInfo = pageInfo,
      __typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageInfoAdapter.write(writer, customScalarAdapters, value.pageInfo)
  }
}
