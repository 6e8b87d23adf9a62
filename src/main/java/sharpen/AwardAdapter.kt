/*
 * Converts an award JSON object to and from AwardDescription. It reads the eight shared fields
 * itself and gets type-specific fields from helper adapters. read scans the shared fields first,
 * then uses __typename to choose a fragment: EarnedAtAdapter rereads the object for UserAward,
 * NeedsAdapter for UpcomingAward. write emits the shared fields in fieldNames order, then appends
 * any non-null fragment into the same JSON object. Callers use AwardAdapter.read and
 * AwardAdapter.write directly.
 */
package sharpen

import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType2
import app.graphql.types.UrlType
import app.graphql.GraphqlHelpers as WriterSupport
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import app.ui.content.StringBuilderUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class AwardAdapter : Adapter<AwardDescription> {
  companion object {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches in
     * read match those indices, so inserting a name shifts every branch after it.
     */
    val fieldNames = listOf(
      "__typename",
      "type",
      "name",
      "description",
      "category",
      "bgColorInHex",
      "iconUrl",
      "animationUrl",
    )

    fun read(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): AwardDescription {
      var typename: String? = null
      var awardType: AwardType2? = null
      var name: String? = null
      var description: String? = null
      var category: AwardCategoryType? = null
      var bgColorInHex: String? = null
      var iconUrl: String? = null
      var animationUrl: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            val rawValue = StringBuilderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // Unknown raw values map to UNKNOWN__
            awardType = AwardType2.values().firstOrNull { it.rawValue == rawValue } ?: AwardType2.UNKNOWN__
          }
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> {
            val rawValue = StringBuilderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // As with type, a category string matching no AwardCategoryType rawValue becomes
            // UNKNOWN__ rather than failing.
            category = AwardCategoryType.values().firstOrNull { it.rawValue == rawValue } ?: AwardCategoryType.UNKNOWN__
          }
          5 -> bgColorInHex = StringAdapter.fromJson(reader, customScalarAdapters)
          // URL values go through the adapter registered for the UrlType custom scalar, so parsing
          // depends on the client's configured adapters.
          6 -> iconUrl = customScalarAdapters.responseAdapterFor<String>(UrlType.descriptor).fromJson(reader, customScalarAdapters)
          7 -> animationUrl = customScalarAdapters.responseAdapterFor<String>(UrlType.descriptor).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with IllegalStateException, before any fragment is
      // considered, because fragment selection depends on it.
      val __typename = checkNotNull(typename) { "__typename was not found" }

      // For example, __typename "UpcomingAward" makes this check false and the next one true, so
      // onUserAward stays null and only NeedsAdapter rereads the object.
      val onUserAward = if (possibleTypes("UserAward").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the object; rewind returns to its start, otherwise
        // the fragment adapter would see no fields.
        reader.rewind()
        EarnedAtAdapter.readFields(reader, customScalarAdapters)
      } else
        null

      val onUpcomingAward = if (possibleTypes("UpcomingAward").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        NeedsAdapter.read(reader, customScalarAdapters)
      } else
        null

      // Each !! throws NullPointerException when that shared field was absent; only the two
      // fragment fields may be null.
      return AwardDescription(
        __typename = __typename,
        type = awardType!!,
        name = name!!,
        description = description!!,
        category = category!!,
        bgColorInHex = bgColorInHex!!,
        iconUrl = iconUrl!!,
        animationUrl = animationUrl!!,
        onUserAward = onUserAward,
        onUpcomingAward = onUpcomingAward,
      )
    }

    /**
     * No beginObject or endObject is called, so the caller must have opened the enclosing object
     * and closes it afterwards.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AwardDescription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WriterSupport.writeNamedField(writer, "type", writer, "writer", customScalarAdapters, "customScalarAdapters")
      writer.value(value.type.rawValue)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      WriterSupport.writeNamedField(writer, "category", writer, "writer", customScalarAdapters, "customScalarAdapters")
      writer.value(value.category.rawValue)
      writer.name("bgColorInHex")
      StringAdapter.toJson(writer, customScalarAdapters, value.bgColorInHex)
      writer.name("iconUrl")
      customScalarAdapters.responseAdapterFor<String>(UrlType.descriptor).toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("animationUrl")
      customScalarAdapters.responseAdapterFor<String>(UrlType.descriptor).toJson(writer, customScalarAdapters, value.animationUrl)
      // A null fragment writes nothing, so reading this output back relies on __typename to choose
      // the fragment again.
      if (value.onUserAward != null) {
        EarnedAtAdapter.writeFields(writer, customScalarAdapters, value.onUserAward)
      }
      if (value.onUpcomingAward != null) {
        NeedsAdapter.write(writer, customScalarAdapters, value.onUpcomingAward)
      }
    }
  }
}
