/*
 * Converts the viewer's award data: __typename, id, a list of earned awards and a list of upcoming
 * awards. Both lists buffer each element with obj(true), which the upcoming awards need because
 * UpcomingAwardAdapter rewinds inside each element. Every field is required on read.
 */
package app.adapter

import app.graphql.Award2
import app.graphql.UpcomingAward
import app.graphql.ViewerAwards
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object ViewerAwardsAdapter : Adapter<ViewerAwards> {
  /**
   * The order of this list fixes the indices 0 to 3 matched in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "awards", "upcomingAwards")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerAwards {
    var __typename: String? = null
    var id: String? = null
    var awards: List<Award2>? = null
    var upcomingAwards: List<UpcomingAward>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each award entry is an Award2 that ResultAdapter produces from a buffered copy of that
        // entry.
        2 -> awards = ResultAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        3 -> upcomingAwards = UpcomingAwardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing list fails its !!, while an empty array gives an empty list and succeeds.
    return ViewerAwards(__typename = __typename!!, id = id!!, awards = awards!!, upcomingAwards = upcomingAwards!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ViewerAwards
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("awards")
    ResultAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.awards)
    writer.name("upcomingAwards")
    // Writing uses the same buffered element wrapping as reading, so both directions agree.
    UpcomingAwardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.upcomingAwards)
  }
}
