/*
 * Builds the ApiBook query's request and parses its answer. serializeVariables writes only the
 * arguments that are Present. rootField mirrors the document's selection so the normalized cache
 * can store the books field under its four arguments. DataAdapter reads the books array and hands
 * each element to BookAdapter, which keeps only __typename and contentId.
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
 * Query "ApiBook": the books of the old book model that match [bookId], [uuid] or [isbnList],
 * with partially published sections when [includePartiallyPublishedSections] is true.
 */
data class ApiBook(
    val bookId: Optional<String?> = Optional.Absent,
    val uuid: Optional<String?> = Optional.Absent,
    val isbnList: Optional<String?> = Optional.Absent,
    val includePartiallyPublishedSections: Optional<Boolean?> = Optional.Absent,
) : Query<ApiBook.Data> {

    /**
     * The id is the hex SHA-256 of OPERATION_DOCUMENT, so any change to the query text changes it.
     */
    override fun id(): String = document().encodeUtf8().sha256().hex()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The three string arguments share one path. For example, ApiBook(uuid =
        // Optional.Present("u1")) writes only "uuid": "u1", and Present(null) would write "uuid":
        // null.
        listOf("bookId" to bookId, "uuid" to uuid, "isbnList" to isbnList).forEach { (name, value) ->
            if (value is Optional.Present) {
                writer.name(name)
                // present() unwraps the Present value before the nullable string adapter writes
                // it.
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, value)
            }
        }
        // This argument stays outside the loop because it needs the boolean adapter rather than
        // the string one.
        if (includePartiallyPublishedSections is Optional.Present) {
            writer.name("includePartiallyPublishedSections")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, includePartiallyPublishedSections)
        }
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(
            listOf(
                CompiledField.Builder("books", BookType.notNull().list())
                    .arguments(
                        listOf("bookId", "includePartiallyPublishedSections", "isbnList", "uuid").map {
                            // Each argument reads the variable of its own name, and false marks it
                            // as not being a key argument.
                            CompiledArgument(it, CompiledVariable(it), false)
                        },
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
     * books is null when the field is absent from the answer or sent as null.
     */
    data class Data(val books: List<Book>?) : Query.Data

    /**
     * __typename is required, while contentId may be null.
     */
    data class Book(val __typename: String, val contentId: String?)

    private object BookAdapter : Adapter<Book> {
        /**
         * selectName returns an index into this list, so the when branches 0 and 1 rely on this
         * order.
         */
        private val names = listOf("__typename", "contentId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Book {
            var typename: String? = null
            var contentId: String? = null
            // Fields may arrive in either order, and the loop ends at the first result that
            // matches neither name.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A book without __typename throws IllegalStateException with this message, while a
            // missing contentId simply stays null.
            return Book(checkNotNull(typename) { "__typename missing" }, contentId)
        }

        /**
         * Both fields are always written, and a null contentId becomes JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Book) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("contentId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)
        }
    }

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var books: List<Book>? = null
            while (true) {
                when (reader.selectName(listOf("books"))) {
                    // obj() handles each book's object braces and list() reads the JSON array.
                    // nullable() applies to the whole list, so only the books field itself may be
                    // null.
                    0 -> books = BookAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(books)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("books")
            // A null books value is written as JSON null rather than being left out.
            BookAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.books)
        }
    }

    companion object {
        const val OPERATION_NAME: String = "ApiBook"

        /**
         * id() hashes this text and it is sent as the query, so its variable names must stay the
         * same as those in serializeVariables and rootField.
         */
        const val OPERATION_DOCUMENT: String =
            "query ApiBook(\$bookId: ID, \$uuid: ID, \$isbnList: [String], \$includePartiallyPublishedSections: Boolean) { " +
                "books(bookId: \$bookId, uuid: \$uuid, isbnList: \$isbnList, " +
                "includePartiallyPublishedSections: \$includePartiallyPublishedSections) { __typename contentId } }"

        /**
         * A bare "Book" object type holding only its name; it serves as the element type of the
         * books field.
         */
        private val BookType = ObjectType.Builder("Book").build()
    }
}
