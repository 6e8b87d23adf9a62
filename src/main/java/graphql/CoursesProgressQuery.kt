/*
 * Builds and parses the CoursesProgress GraphQL query on Apollo's Query API. The data class holds
 * three optional variables; serializeVariables writes only those that are present, and id() hashes
 * the document text. rootField's Selections describe the same field tree as OPERATION_DOCUMENT.
 * The private FieldsAdapter objects read the response JSON into the nested classes Data, Viewer,
 * Library, Courses, then PageInfo and Node, then ViewerProgress. Each adapter delegates every
 * nested object to the adapter of the level below.
 */
package graphql

import app.content5.GenericPageInfo
import app.graphql.GraphqlHelpers
import app.graphql.types.CourseProgressType
import app.graphql.types.CourseType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LibraryCourseConnectionType
import app.graphql.types.LibraryType
import app.graphql.types.PageInfoType
import app.graphql.types.QueryType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import okio.ByteString.Companion.encodeUtf8

/**
 * Query "CoursesProgress": one page of the viewer's library courses (only [courseUrn] when given)
 * with each course's card progress.
 */
data class CoursesProgressQuery(
    val courseUrn: Optional<String?> = Optional.Absent,
    val page: Optional<String?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent,
) : Query<CoursesProgressQuery.Data> {

    /**
     * The id is the hex SHA-256 of the UTF-8 document text, so any edit to OPERATION_DOCUMENT,
     * even whitespace, yields a different id.
     */
    override fun id(): String = document().encodeUtf8().sha256().hex()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Absent variables are left out of the JSON entirely, while Optional.Present(null) writes an
     * explicit null. For example, CoursesProgressQuery(first = Optional.Present(20)) writes only
     * first: 20.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        if (courseUrn is Optional.Present) {
            writer.name("courseUrn")
            // URN is a custom scalar in the document, so its adapter comes from
            // GraphqlHelpers.decodeResponse with the URN type rather than from a built-in adapter.
            GraphqlHelpers.decodeResponse(UrnType.type, customScalarAdapters).toJson(writer, customScalarAdapters, courseUrn)
        }
        if (first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
        }
        if (page is Optional.Present) {
            // The page cursor goes out under the name after, because the document declares $after
            // and passes it to courses(after:).
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, page)
        }
    }

    /**
     * obj() wraps DataAdapter so the enclosing JSON object is opened and closed around the field
     * loop; FieldsAdapter itself never does this.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(Selections.root).build()

    data class Data(val viewer: Viewer) : Query.Data

    data class Viewer(val __typename: String, val id: String, val library: Library)

    data class Library(val __typename: String, val id: String, val courses: Courses)

    data class Courses(val __typename: String, val pageInfo: PageInfo, val nodes: List<Node>)

    data class PageInfo(
        val __typename: String,
        val totalCount: Int,
        val hasNextPage: Boolean,
        val endCursor: String?,
        val hasPreviousPage: Boolean,
        val startCursor: String?,
    ) {
        /**
         * __typename is dropped. The other five fields are passed in the order GenericPageInfo's
         * constructor takes them.
         */
        fun toGenericPageInfo() = GenericPageInfo(totalCount, hasNextPage, endCursor, hasPreviousPage, startCursor)
    }

    data class Node(val __typename: String, val id: String, val urn: String, val viewerProgress: ViewerProgress)

    data class ViewerProgress(val __typename: String, val completedCards: Int, val totalCards: Int, val percentComplete: Int)

    companion object {
        const val OPERATION_NAME: String = "CoursesProgress"

        /**
         * The document, the compiled Selections and each adapter's names list must name the same
         * fields; a field added in one place needs adding in the other two.
         */
        const val OPERATION_DOCUMENT: String =
            "query CoursesProgress(\$courseUrn: URN, \$first: Int, \$after: String) { viewer { __typename id " +
                "library { __typename id courses(courseUrn: \$courseUrn, first: \$first, after: \$after) { __typename " +
                "pageInfo { __typename totalCount hasNextPage endCursor hasPreviousPage startCursor } " +
                "nodes { __typename id urn viewerProgress { __typename completedCards totalCards percentComplete } } } } } }"
    }

    /**
     * Each list refers to the ones declared above it, so the order runs from the innermost
     * selection up to root. Moving a val above one it uses would leave that reference null while
     * the object initializes.
     */
    private object Selections {
        private fun typename() = CompiledField.Builder("__typename", StringType.notNull()).build()

        private val progress = listOf(
            typename(),
            CompiledField.Builder("completedCards", IntType.type.notNull()).build(),
            CompiledField.Builder("totalCards", IntType.type.notNull()).build(),
            CompiledField.Builder("percentComplete", IntType.type.notNull()).build(),
        )

        private val node = listOf(
            typename(),
            CompiledField.Builder("id", IdType.notNull()).build(),
            CompiledField.Builder("urn", UrnType.type.notNull()).build(),
            CompiledField.Builder("viewerProgress", CourseProgressType.type.notNull()).selections(progress).build(),
        )

        private val pageInfo = listOf(
            typename(),
            CompiledField.Builder("totalCount", IntType.type.notNull()).build(),
            CompiledField.Builder("hasNextPage", app.graphql.types.BooleanType.type.notNull()).build(),
            CompiledField.Builder("endCursor", StringType.type).build(),
            CompiledField.Builder("hasPreviousPage", app.graphql.types.BooleanType.type.notNull()).build(),
            CompiledField.Builder("startCursor", StringType.type).build(),
        )

        private val courses = listOf(
            typename(),
            CompiledField.Builder("pageInfo", PageInfoType.notNull()).selections(pageInfo).build(),
            CompiledField.Builder("nodes", CourseType.notNull().list().notNull()).selections(node).build(),
        )

        private val library = listOf(
            typename(),
            CompiledField.Builder("id", IdType.notNull()).build(),
            CompiledField.Builder("courses", LibraryCourseConnectionType.schemaType.notNull()).arguments(listOf(
                CompiledArgument("after", CompiledVariable("after"), false),
                CompiledArgument("courseUrn", CompiledVariable("courseUrn"), false),
                CompiledArgument("first", CompiledVariable("first"), false),
            )).selections(courses).build(),
        )

        private val viewer = listOf(
            typename(),
            CompiledField.Builder("id", IdType.notNull()).build(),
            CompiledField.Builder("library", LibraryType.type.notNull()).selections(library).build(),
        )

        val root = listOf(
            CompiledField.Builder("viewer", UserType.type.notNull()).selections(viewer).build(),
        )
    }

    /** Reads and writes an object's fields by name, in any order; each field has its own adapter. */
    @Suppress("UNCHECKED_CAST")
    private abstract class FieldsAdapter<T>(
        private val names: List<String>,
        private vararg val adapters: Adapter<*>,
    ) : Adapter<T> {
        /**
         * values arrives indexed like names, so values[i] belongs to names[i]. values(value) must
         * return the fields in that same order for toJson.
         */
        abstract fun build(values: List<Any?>): T

        abstract fun values(value: T): List<Any?>

        /**
         * The response's fields may arrive in any order. For keys arriving as percentComplete and
         * then __typename, selectName returns 3 and then 0, filling values[3] and then values[0].
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
            val values = arrayOfNulls<Any?>(names.size)
            while (true) {
                val index = reader.selectName(names)
                // A result of -1 ends the loop. A required field that never arrived is still null
                // here, and the cast to a non-null type in build throws.
                if (index == -1) break
                // If the same name arrives twice, the later value overwrites the earlier one.
                values[index] = adapters[index].fromJson(reader, customScalarAdapters)
            }
            return build(values.asList())
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            // Fields are written in names order, each through the adapter at the same index. The
            // cast is needed because the adapters vararg is typed Adapter<*>.
            values(value).forEachIndexed { index, field ->
                writer.name(names[index])
                (adapters[index] as Adapter<Any?>).toJson(writer, customScalarAdapters, field)
            }
        }
    }

    /**
     * All four fields are required, so a progress object missing any of them fails in build.
     */
    private object ProgressAdapter : FieldsAdapter<ViewerProgress>(
        listOf("__typename", "completedCards", "totalCards", "percentComplete"),
        StringAdapter, IntAdapter, IntAdapter, IntAdapter,
    ) {
        override fun build(values: List<Any?>) =
            ViewerProgress(values[0] as String, values[1] as Int, values[2] as Int, values[3] as Int)

        override fun values(value: ViewerProgress) =
            listOf(value.__typename, value.completedCards, value.totalCards, value.percentComplete)
    }

    /**
     * ProgressAdapter.obj() opens and closes the nested viewerProgress object. Without it, the
     * field loop would read the wrong tokens.
     */
    private object NodeAdapter : FieldsAdapter<Node>(
        listOf("__typename", "id", "urn", "viewerProgress"),
        StringAdapter, StringAdapter, StringAdapter, ProgressAdapter.obj(),
    ) {
        override fun build(values: List<Any?>) =
            Node(values[0] as String, values[1] as String, values[2] as String, values[3] as ViewerProgress)

        override fun values(value: Node) = listOf(value.__typename, value.id, value.urn, value.viewerProgress)
    }

    /**
     * Only the two cursors use nullable adapters, matching String? in PageInfo. The count and both
     * flags are required.
     */
    private object PageInfoAdapter : FieldsAdapter<PageInfo>(
        listOf("__typename", "totalCount", "hasNextPage", "endCursor", "hasPreviousPage", "startCursor"),
        StringAdapter, IntAdapter, BooleanAdapter, NullableStringAdapter, BooleanAdapter, NullableStringAdapter,
    ) {
        override fun build(values: List<Any?>) = PageInfo(
            values[0] as String, values[1] as Int, values[2] as Boolean, values[3] as String?, values[4] as Boolean,
            values[5] as String?,
        )

        override fun values(value: PageInfo) = listOf(
            value.__typename, value.totalCount, value.hasNextPage, value.endCursor, value.hasPreviousPage,
            value.startCursor,
        )
    }

    /**
     * list() reads a JSON array and runs the wrapped node adapter once per element.
     */
    private object CoursesAdapter : FieldsAdapter<Courses>(
        listOf("__typename", "pageInfo", "nodes"),
        StringAdapter, PageInfoAdapter.obj(), NodeAdapter.obj().list(),
    ) {
        /**
         * The element type is erased at runtime, so the cast to List<Node> is unchecked. A wrong
         * element would fail only when it is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun build(values: List<Any?>) =
            Courses(values[0] as String, values[1] as PageInfo, values[2] as List<Node>)

        override fun values(value: Courses) = listOf(value.__typename, value.pageInfo, value.nodes)
    }

    private object LibraryAdapter : FieldsAdapter<Library>(
        listOf("__typename", "id", "courses"),
        StringAdapter, StringAdapter, CoursesAdapter.obj(),
    ) {
        override fun build(values: List<Any?>) = Library(values[0] as String, values[1] as String, values[2] as Courses)

        override fun values(value: Library) = listOf(value.__typename, value.id, value.courses)
    }

    private object ViewerAdapter : FieldsAdapter<Viewer>(
        listOf("__typename", "id", "library"),
        StringAdapter, StringAdapter, LibraryAdapter.obj(),
    ) {
        override fun build(values: List<Any?>) = Viewer(values[0] as String, values[1] as String, values[2] as Library)

        override fun values(value: Viewer) = listOf(value.__typename, value.id, value.library)
    }

    /**
     * Its single field is viewer, the only selection under the root data field.
     */
    private object DataAdapter : FieldsAdapter<Data>(listOf("viewer"), ViewerAdapter.obj()) {
        override fun build(values: List<Any?>) = Data(values[0] as Viewer)

        override fun values(value: Data) = listOf(value.viewer)
    }
}
