/*
 * Converts an award between JSON and AwardFragment through the companion's read and write
 * functions, which take the reader or writer and customScalarAdapters as arguments. read matches
 * each key against fieldNames and turns enum strings into constants. It hands the URL and
 * date-time values to scalar adapters looked up in customScalarAdapters, then builds the result
 * when the loop ends. write emits the same eight keys in the same order. Neither function opens or
 * closes the JSON object, so the caller must do that around each call.
 */
package sharpen

import com.apollographql.apollo3.api.nullable
import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType2
import app.graphql.types.DateTimeType
import app.graphql.types.UrlType
import app.ui.content.StringBuilderUtils
import kotlinx.datetime.Instant as Timestamp2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class BadgeAdapter : Adapter<AwardFragment> {
    companion object {
        /**
         * Order matters: selectName returns the matched key's position in this list, and read's
         * branches are keyed by those positions, so reordering or inserting names means
         * renumbering the branches.
         */
        val fieldNames = listOf("type", "name", "description", "category", "bgColorInHex", "iconUrl", "animationUrl", "earnedAt")

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardFragment {
            var type: AwardType2? = null
            var name: String? = null
            var description: String? = null
            var category: AwardCategoryType? = null
            var bgColorInHex: String? = null
            var iconUrl: String? = null
            var animationUrl: String? = null
            var earnedAt: Timestamp2? = null
            while (true) {
                // Each pass consumes one key and its value; any result outside 0 to 7 ends the
                // loop, and fields not seen by then stay null.
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        val rawValue = StringBuilderUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // A string that matches no constant's rawValue becomes UNKNOWN__ rather
                        // than failing, so an unrecognised value still parses.
                        type = AwardType2.values().find { it.rawValue == rawValue } ?: AwardType2.UNKNOWN__
                    }
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> {
                        val rawValue = StringBuilderUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        category = AwardCategoryType.values().find { it.rawValue == rawValue } ?: AwardCategoryType.UNKNOWN__
                    }
                    4 -> bgColorInHex = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> iconUrl = customScalarAdapters.responseAdapterFor<String>(UrlType.descriptor).fromJson(reader, customScalarAdapters)
                    6 -> animationUrl = customScalarAdapters.responseAdapterFor<String>(UrlType.descriptor).fromJson(reader, customScalarAdapters)
                    // The date-time adapter is wrapped in nullable(), so a JSON null is read as
                    // null here, and the constructor call below then rejects it.
                    7 -> earnedAt = customScalarAdapters.responseAdapterFor<Timestamp2>(DateTimeType.size.nullable()).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All eight fields are required: a key that was absent or null makes its !! throw
            // NullPointerException, and no AwardFragment is returned.
            return AwardFragment(type = type!!, name = name!!, description = description!!, category = category!!, bgColorInHex = bgColorInHex!!, iconUrl = iconUrl!!, animationUrl = animationUrl!!, earnedAt = earnedAt!!)
        }

        /**
         * Enums are written as their rawValue strings, the same form read matches against, so a
         * known constant survives a write followed by a read.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardFragment) {
            writer.name("type")
            writer.value(value.type.rawValue)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("category")
            writer.value(value.category.rawValue)
            writer.name("bgColorInHex")
            StringAdapter.toJson(writer, customScalarAdapters, value.bgColorInHex)
            writer.name("iconUrl")
            customScalarAdapters.responseAdapterFor<String>(UrlType.descriptor).toJson(writer, customScalarAdapters, value.iconUrl)
            writer.name("animationUrl")
            customScalarAdapters.responseAdapterFor<String>(UrlType.descriptor).toJson(writer, customScalarAdapters, value.animationUrl)
            writer.name("earnedAt")
            customScalarAdapters.responseAdapterFor<Timestamp2>(DateTimeType.size.nullable()).toJson(writer, customScalarAdapters, value.earnedAt)
        }
    }
}
