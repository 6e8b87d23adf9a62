package app.adapter

import app.graphql.CardQuery
import app.graphql.CardQueryData
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object CardQueryAdapter : a_2<CardQueryData> {
  public val RESPONSE_NAMES: List<String> = listOf("card")

  public override fun a(reader: f_2, customScalarAdapters: y_2): CardQueryData {
    var card: CardQuery? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        // Unlike most adapters here, card uses the flag true; b uses true too, and both must
        // change together.
        0 -> card = d_2.c<CardQuery>(TypenamedRefAdapter, true).a(reader,
            customScalarAdapters)

        else -> break
      }
    }
    // Throws if card never arrived.
    return CardQueryData(
      card = card!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: CardQueryData
  ) {
    writer.R0("card")
    d_2.c<CardQuery>(TypenamedRefAdapter, true).b(writer, customScalarAdapters,
        value.card)
  }
}
