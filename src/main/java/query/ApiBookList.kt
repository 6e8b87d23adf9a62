/*
 * Defines the ApiBookList GraphQL query for Apollo Kotlin. It supplies the operation text, its
 * name and a hash id, writes the one optional variable, and parses the response into Data, which
 * holds a nullable list of Items. rootField describes the same selection as OPERATION_DOCUMENT in
 * compiled form, for Apollo's normalized cache. DataAdapter reads the items array by wrapping
 * ItemAdapter. The document string, rootField and both adapters must name the same fields, or
 * parsing and caching no longer match the request.
 */
package query

import app.graphql.types.IdType
import app.graphql.types.QueryType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import okio.ByteString.Companion.encodeUtf8

/**
 * Query "ApiBookList": every book of the old book model, with partially published sections when
 * [includePartiallyPublishedSections] is true.
 */
data class ApiBookList(
    val includePartiallyPublishedSections: Optional<Boolean?> = Optional.Absent,
) : Query<ApiBookList.Data> {

    /**
     * The id is the SHA-256 hex of the UTF-8 document text, so any edit to OPERATION_DOCUMENT
     * changes the id, even whitespace alone.
     */
    override fun id(): String = document().encodeUtf8().sha256().hex()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes variables only; the enclosing object is opened by the caller.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Absent leaves the variable out of the JSON entirely, while Present(null) writes an
        // explicit null. For example, ApiBookList() writes nothing, and
        // ApiBookList(Optional.Present(true)) writes includePartiallyPublishedSections: true.
        if (includePartiallyPublishedSections is Optional.Present) {
            writer.name("includePartiallyPublishedSections")
            // present() unwraps the Optional.Present before the nullable boolean adapter writes
            // the inner value.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, includePartiallyPublishedSections)
        }
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * Mirrors the document: items takes the query variable as its argument and yields a nullable
     * list of non-null Book objects, each selecting __typename and contentId.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(
            listOf(
                CompiledField.Builder("items", ObjectType.Builder("Book").build().notNull().list())
                    .arguments(
                        listOf(
                            CompiledArgument(
                                "includePartiallyPublishedSections",
                                CompiledVariable("includePartiallyPublishedSections"),
                                false,
                            ),
                        ),
                    )
                    .selections(
                        listOf(
                            CompiledField.Builder("__typename", StringType.notNull()).build(),
                            CompiledField.Builder("contentId", IdType.type).build(),
                        ),
                    ).build(),
            ),
        ).build()

    /**
     * items is null when the response holds null for it or leaves the field out.
     */
    data class Data(val items: List<Item>?) : Query.Data

    data class Item(val __typename: String, val contentId: String?)

    private object ItemAdapter : Adapter<Item> {
        private val names = listOf("__typename", "contentId")

        /**
         * Fields may arrive in any order. selectName gives the index of the next name in names,
         * and any other result ends the loop; a repeated field keeps its last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
            var typename: String? = null
            var contentId: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // checkNotNull throws IllegalStateException with this message if __typename never
            // arrived; contentId may stay null.
            return Item(checkNotNull(typename) { "__typename missing" }, contentId)
        }

        /**
         * Always writes both fields, with contentId as an explicit null when absent. The
         * surrounding braces come from the obj() wrapper in DataAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("contentId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)
        }
    }

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var items: List<Item>? = null
            while (true) {
                when (reader.selectName(listOf("items"))) {
                    // obj() adds the object braces around each item, list() reads the array, and
                    // nullable() lets the whole list be null while its elements stay non-null.
                    // Swapping the order of these wrappers would change which level may be null.
                    0 -> items = ItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(items)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("items")
            // Uses the same wrapper chain as fromJson, so a written Data reads back unchanged.
            ItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    companion object {
        const val OPERATION_NAME: String = "ApiBookList"

        /**
         * The $ signs are escaped so the string holds the literal GraphQL variable; the hash of
         * this exact text becomes id().
         */
        const val OPERATION_DOCUMENT: String =
            "query ApiBookList(\$includePartiallyPublishedSections: Boolean) { " +
                "items(includePartiallyPublishedSections: \$includePartiallyPublishedSections) { __typename contentId } }"
    }
}
