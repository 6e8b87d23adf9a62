/*
 * Decodes and encodes CardScoreNode: a __typename, three integer percentages and a nested card.
 * Each key is matched by its position in RESPONSE_NAMES, so branches 0..4 must follow the list's
 * order. The percentages use IntAdapter, which takes no null, and every field is forced with !!
 * when the node is built, so any absent key aborts decoding with NullPointerException. toJson
 * writes the five keys back in list order.
 */
package app.adapter

import app.graphql.CardScoreNode
import app.graphql.Card3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ScorePercentsAdapter : Adapter<CardScoreNode> {
    val RESPONSE_NAMES = listOf("__typename", "oldestScorePercent", "latestScorePercent", "highestScorePercent", "card")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardScoreNode {
        var __typename: String? = null
        var oldestScorePercent: Int? = null
        var latestScorePercent: Int? = null
        var highestScorePercent: Int? = null
        var card: Card3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Example: an input holding "oldestScorePercent": 40 and "latestScorePercent": 75
                // sets these locals to 40 and 75 whatever the key order; no range check is made,
                // so values outside 0..100 pass through unchanged.
                1 -> oldestScorePercent = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> latestScorePercent = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> highestScorePercent = IntAdapter.fromJson(reader, customScalarAdapters)
                // card is parsed by SectionNodeAdapter2 under obj(true), which buffers the card
                // object before reading it; toJson passes the same flag at the "card" key.
                4 -> card = SectionNodeAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CardScoreNode(
            __typename = __typename!!,
            oldestScorePercent = oldestScorePercent!!,
            latestScorePercent = latestScorePercent!!,
            highestScorePercent = highestScorePercent!!,
            card = card!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardScoreNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("oldestScorePercent")
        IntAdapter.toJson(writer, customScalarAdapters, value.oldestScorePercent)
        writer.name("latestScorePercent")
        IntAdapter.toJson(writer, customScalarAdapters, value.latestScorePercent)
        writer.name("highestScorePercent")
        IntAdapter.toJson(writer, customScalarAdapters, value.highestScorePercent)
        writer.name("card")
        SectionNodeAdapter2.obj(true).toJson(writer, customScalarAdapters, value.card)
    }
}
