/*
 * Converts a JSON object with the keys __typename, id and cards to and from a Stack4. The nested
 * cards object goes to CourseConnectionAdapter under obj(false), which opens and closes that inner
 * object. Reading and writing use the same three names, so a Stack4 written by toJson reads back
 * through fromJson unchanged.
 */
package app.adapter

import app.graphql.Cards
import app.graphql.Stack4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CardListAdapter : Adapter<Stack4> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "cards")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stack4 {
    var __typename: String? = null
    var id: String? = null
    var cards: Cards? = null
    while (true) {
      // selectName gives the index into RESPONSE_NAMES of the next key, so key order in the JSON
      // does not matter. For example, {"cards":…,"id":"7","__typename":"Stack"} yields 2, 1, 0 and
      // then -1, which breaks the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> cards = CourseConnectionAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws if its key never appeared, so a response without id fails here rather than
    // producing a partial Stack4.
    return Stack4(
      __typename = __typename!!,
      id = id!!,
      cards = cards!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Stack4
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("cards")
    CourseConnectionAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.cards)
  }
}
