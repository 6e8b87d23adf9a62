/*
 * Reads and writes a SharpenCard JSON object, routing each field to a matching adapter. Plain
 * strings and booleans go to built-in adapters, urn to the custom scalar adapter registered for
 * UrnType, type to a lookup over CardType constants, and the three nested objects to their own
 * adapters wrapped by obj. toJson writes the same eight keys in RESPONSE_KEYS order.
 */
package sharpen

import app.graphql.types.CardType2 as CardType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object CourseAdapter : Adapter<SharpenCard> {
  val RESPONSE_KEYS = listOf<String>("id",
      "urn",
      "title",
      "type",
      "isPremium",
      "thumbnail",
      "timeToComplete",
      "contents")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharpenCard {
    var id: String? = null
    var urn: String? = null
    var title: String? = null
    var type: CardType? = null
    var isPremium: Boolean? = null
    var thumbnail: Thumbnail6? = null
    var timeToComplete: TimeToComplete2? = null
    var contents: Contents? = null
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // urn goes through whatever adapter is registered for UrnType in customScalarAdapters,
        // typed as String. toJson uses the same adapter, so both directions agree.
        1 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.type).fromJson(reader,
            customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> type = reader.nextString()!!.let {
                  // Raw values without a matching constant map to UNKNOWN__
                  var __knownValue: CardType? = null
                  // A linear search compares the raw JSON string with each constant's rawValue,
                  // and the first equal one wins.
                  for(__v in CardType.values()) {
                    if(__v.rawValue == it) {
                      __knownValue = __v
                      break
                    }
                  }
                  __knownValue ?: CardType.UNKNOWN__
                }
        4 -> isPremium = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // thumbnail is the only nested object passed obj(true), which buffers the object so
        // ThumbnailAdapter2 can rewind() within it. nullable() passes a JSON null through as null.
        5 -> thumbnail = ThumbnailAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        6 -> timeToComplete = SharpenDurationAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        7 -> contents = PageInfoAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, urn, type, isPremium and contents are required, and each !! throws if its key was
    // absent. title, thumbnail and timeToComplete may stay null.
    return SharpenCard(
      id = id!!,
      urn = urn!!,
      title = title,
      type = type!!,
      isPremium = isPremium!!,
      thumbnail = thumbnail,
      timeToComplete = timeToComplete,
      contents = contents!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharpenCard,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("urn")
    customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters,
        value.urn)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("type")
    // An UNKNOWN__ type writes that constant's own rawValue, so an unrecognised string read
    // earlier is not written back as it was.
    writer.value(value.type!!.rawValue)
    writer.name("isPremium")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPremium)
    writer.name("thumbnail")
    ThumbnailAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.thumbnail)
    writer.name("timeToComplete")
    SharpenDurationAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.timeToComplete)
    writer.name("contents")
    PageInfoAdapter2.obj(false).toJson(writer, customScalarAdapters, value.contents)
  }
}
