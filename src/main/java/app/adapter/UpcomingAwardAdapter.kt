/*
 * Builds an UpcomingAward from __typename plus a second pass over the same object by AwardAdapter,
 * stored as awardDescription. The rewind needs a buffered reader, which ViewerAwardsAdapter
 * provides for each list element through obj(true).
 */
package app.adapter

import app.graphql.UpcomingAward
import sharpen.AwardAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UpcomingAwardAdapter : Adapter<UpcomingAward> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingAward {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    // AwardAdapter.read runs before __typename!! is evaluated, so the fragment is parsed even when
    // __typename is missing, and only then does the read fail.
    return UpcomingAward(awardDescription = AwardAdapter.read(reader, customScalarAdapters), __typename = __typename!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpcomingAward
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // AwardAdapter writes into the same object, so its fields follow __typename without a key of
    // their own.
    AwardAdapter.write(writer, customScalarAdapters, value.awardDescription)
  }
}
