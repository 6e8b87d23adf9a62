/*
 * Converts the awards response between JSON and AwardsData. fromJson collects the single "awards"
 * key as a list of objects through TypenameDataAdapter, and toJson writes that list back under the
 * same key.
 */
package app.adapter

import app.graphql.AwardsData
import app.graphql.Award
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object AwardsAdapter : Adapter<AwardsData> {
  val RESPONSE_NAMES = listOf("awards")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardsData {
    var awards: List<Award>? = null

    // selectName gives the position of the next listed key, so branch 0 means "awards"; any other
    // result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> awards = TypenameDataAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without "awards" throws NullPointerException here; an empty array still passes.
    return AwardsData(
      awards = awards!!
    )
  }

  /**
   * Only the name/value pair is written; opening and closing the surrounding object is left to the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardsData) {
    writer.name("awards")
    TypenameDataAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.awards)

  }
}
