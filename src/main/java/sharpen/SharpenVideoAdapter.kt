/*
 * Converts a SharpenStack between JSON and its data class through the companion's read and write
 * functions. read steps through the object's keys by their index in fieldNames. It reads scalars
 * directly, maps the status string to a Status2 constant, and hands nested objects and the keyword
 * list to the HtmlAdapter, StepAdapter, ContentWrapperAdapter and SharpenAssetRefAdapter wrappers.
 * write emits the nine keys in the same order through matching adapters. Neither function opens or
 * closes the enclosing JSON object, so the caller must do that.
 */
package sharpen

import app.graphql.GraphqlHelpers
import app.graphql.types.Status2
import app.graphql.types.UrnType
import app.ui.content.StringBuilderUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class SharpenVideoAdapter : Adapter<SharpenStack> {
    companion object {
        /**
         * Branch numbers in read are positions in this list, so the two must change together.
         */
        val fieldNames = listOf("__typename", "id", "urn", "title", "status", "description", "concept", "keywords", "thumbnail")

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenStack {
            var typename: String? = null
            var id: String? = null
            var urn: String? = null
            var title: String? = null
            var status: Status2? = null
            var description: DescriptionBlock? = null
            var concept: Concept? = null
            var keywords: List<KeywordWrapper?>? = null
            var thumbnail: Thumbnail2? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The URN is adapted through GraphqlHelpers.adaptValue and cast to String, so
                    // a value adapted to any other type throws ClassCastException here.
                    2 -> urn = GraphqlHelpers.adaptValue(UrnType.size, customScalarAdapters, reader, customScalarAdapters) as String
                    // title, description and thumbnail use nullable adapters and stay null when
                    // absent; SharpenStack accepts null for all three.
                    3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> {
                        val rawValue = StringBuilderUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        status = Status2.values().find { it.rawValue == rawValue } ?: Status2.UNKNOWN__
                    }
                    5 -> description = HtmlAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    6 -> concept = StepAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Each array entry may be null and is kept as a null element, but keywords
                    // itself must be present because the return below applies !! to it.
                    7 -> keywords = ContentWrapperAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    8 -> thumbnail = SharpenAssetRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename, id, urn, status, concept and keywords are required and throw
            // NullPointerException through !! when missing.
            return SharpenStack(__typename = typename!!, id = id!!, urn = urn!!, title = title, status = status!!, description = description, concept = concept!!, keywords = keywords!!, thumbnail = thumbnail)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenStack) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("urn")
            // urn is written through the adapter registered for UrnType.type, while read uses
            // GraphqlHelpers.adaptValue, so a round trip holds only if both handle the same String
            // form.
            customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, value.urn)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("status")
            writer.value(value.status.rawValue)
            writer.name("description")
            HtmlAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.description)
            writer.name("concept")
            StepAdapter.obj(true).toJson(writer, customScalarAdapters, value.concept)
            writer.name("keywords")
            ContentWrapperAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.keywords)
            writer.name("thumbnail")
            SharpenAssetRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        }
    }
}
