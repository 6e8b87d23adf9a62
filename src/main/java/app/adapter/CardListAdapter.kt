package app.adapter

import app.graphql.Cards
import app.graphql.Stack4
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object CardListAdapter : a_2<Stack4> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "cards")

  public override fun a(reader: f_2, customScalarAdapters: y_2): Stack4 {
    var __typename: String? = null
    var id: String? = null
    var cards: Cards? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, so reordering that list needs the same
      // reordering here.
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        1 -> id = d_2.a.a(reader, customScalarAdapters)
        2 -> cards = d_2.c<Cards>(CourseConnectionAdapter, false).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field that never arrived stays null and its `!!` throws, so all three fields are required.
    return Stack4(
      __typename = __typename!!,
      id = id!!,
      cards = cards!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: Stack4
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.R0("id")
    d_2.a.b(writer, customScalarAdapters, value.id)
    writer.R0("cards")
    d_2.c<Cards>(CourseConnectionAdapter, false).b(writer, customScalarAdapters,
        value.cards)
  }
}
