/*
 * Reads and writes the top-level data object, which holds a single card field. That field goes to
 * TypenamedRefAdapter under a buffered obj(true) wrapper, so the nested adapter gets a reader it
 * can rewind over the card object.
 */
package app.adapter

import app.graphql.CardQuery
import app.graphql.CardQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CardQueryAdapter : Adapter<CardQueryData> {
  public val RESPONSE_NAMES: List<String> = listOf("card")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardQueryData {
    var card: CardQuery? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> card = TypenamedRefAdapter.obj(true).fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    // A response without card makes card!! throw.
    return CardQueryData(
      card = card!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardQueryData
  ) {
    writer.name("card")
    TypenamedRefAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.card)
  }
}
