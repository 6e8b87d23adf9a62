/*
 * Builds Award2 in two passes over one object. "__typename" is picked out first. The reader is
 * then rewound, and AwardAdapter.read parses the same fields into awardDescription. toJson mirrors
 * this, writing "__typename" and then letting AwardAdapter.write add its fields without a key of
 * their own.
 */
package app.adapter

import sharpen.AwardAdapter
import app.graphql.Award2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultAdapter : Adapter<Award2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Award2 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment's fields are read again from the start of this object.
    reader.rewind()
    // Reading the fragment needs a reader that can replay the current object after rewind.
    val awardDescription = AwardAdapter.read(reader, customScalarAdapters)

    // With named arguments the order here does not matter; typename is still null-checked only
    // after the fragment read.
    return Award2(
      awardDescription = awardDescription,
      typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Award2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AwardAdapter.write(writer, customScalarAdapters, value.awardDescription)
  }
}
