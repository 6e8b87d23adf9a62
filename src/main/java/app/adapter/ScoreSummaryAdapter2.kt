/*
 * Converts a score summary between JSON and ScoreSummary2. The summary holds the type name, three
 * integer percentages (oldest, latest and highest) and a nested card decoded by
 * ScoreSummaryCardAdapter. The card goes through obj(true), so its object is buffered before
 * decoding, while the scalar fields are read straight from the stream. toJson writes the five
 * fields in the same order as RESPONSE_NAMES.
 */
package app.adapter

import app.graphql.ScoreSummary2
import app.graphql.ScoreSummaryCard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ScoreSummaryAdapter2 : Adapter<ScoreSummary2> {
  /**
   * The when branches in fromJson rely on this order, where index 1 is oldestScorePercent and
   * index 4 is card. Reordering the list without changing the branches would put values into the
   * wrong fields.
   */
  val RESPONSE_NAMES = listOf("__typename", "oldestScorePercent", "latestScorePercent", "highestScorePercent", "card")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreSummary2 {
    var __typename: String? = null
    var oldestScorePercent: Int? = null
    var latestScorePercent: Int? = null
    var highestScorePercent: Int? = null
    var card: ScoreSummaryCard? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> oldestScorePercent = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> latestScorePercent = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> highestScorePercent = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> card = ScoreSummaryCardAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // IntAdapter reads the three percentages as plain Int values, and nothing here checks a range
    // such as 0 to 100. A field missing from the input throws at its !!.
    return ScoreSummary2(
      __typename = __typename!!,
      oldestScorePercent = oldestScorePercent!!,
      latestScorePercent = latestScorePercent!!,
      highestScorePercent = highestScorePercent!!,
      card = card!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoreSummary2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("oldestScorePercent")
    IntAdapter.toJson(writer, customScalarAdapters, value.oldestScorePercent)
    writer.name("latestScorePercent")
    IntAdapter.toJson(writer, customScalarAdapters, value.latestScorePercent)
    writer.name("highestScorePercent")
    IntAdapter.toJson(writer, customScalarAdapters, value.highestScorePercent)
    writer.name("card")
    ScoreSummaryCardAdapter.obj(true).toJson(writer, customScalarAdapters, value.card)
  }
}
