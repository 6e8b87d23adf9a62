/*
 * Converts Node4, a record of three score percentages and a card, to and from JSON. fromJson
 * stores each field in a nullable local as selectName matches it, then builds Node4 with every
 * field required. toJson writes the same five fields back in RESPONSE_FIELDS order. The card
 * object goes through TypenamedLinkAdapter inside a buffered obj(true) wrapper.
 */
package app.adapter

import app.graphql.Card4
import app.graphql.Node4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ScoreSummaryAdapter : Adapter<Node4> {
  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "oldestScorePercent", "latestScorePercent", "highestScorePercent", "card")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node4 {
    var _typename: String? = null
    var oldestScorePercent: Int? = null
    var latestScorePercent: Int? = null
    var highestScorePercent: Int? = null
    var card: Card4? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The three percentages use IntAdapter, which reads a JSON number as an Int. No range is
        // checked here, so a value such as 130 passes through unchanged.
        1 -> oldestScorePercent = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> latestScorePercent = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> highestScorePercent = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> card = TypenamedLinkAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field, even a single percentage, leaves its local null and makes the matching !!
    // throw a NullPointerException, so no partial Node4 is returned.
    return Node4(
      __typename = _typename!!,
      oldestScorePercent = oldestScorePercent!!,
      latestScorePercent = latestScorePercent!!,
      highestScorePercent = highestScorePercent!!,
      card = card!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Node4
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("oldestScorePercent")
    IntAdapter.toJson(writer, customScalarAdapters, value.oldestScorePercent)

    writer.name("latestScorePercent")
    IntAdapter.toJson(writer, customScalarAdapters, value.latestScorePercent)

    writer.name("highestScorePercent")
    IntAdapter.toJson(writer, customScalarAdapters, value.highestScorePercent)

    writer.name("card")
    TypenamedLinkAdapter.obj(true).toJson(writer, customScalarAdapters, value.card)
  }
}
