/*
 * Describes a section for the GraphQL client: its id, text fields and audit fields, plus a stacks
 * connection that is filtered by a query variable and paged through pageInfo and edges. The data
 * nests from stackDetailFields to stackListFields, then to edgeFields for each edge, then to
 * stackFields for each node, whose inner selections come from ContentSelections2.itemSelections.
 * Each list is declared after the lists it reads because object properties initialize in source
 * order. All five lists here start with a non-null __typename field.
 */
package app.graphql.selections

import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.SectionStackConnectionType
import app.graphql.types.StackEdgeType
import app.graphql.types.StackType
import app.graphql.types.Status2
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Compiled selection sets for a section with its paginated stacks.
object StackSelections {
    private val factory = StringType.type
    private val emptyList = emptyList<Nothing>()

    /**
     * pageInfo takes its inner selections from PageInfoFields.fields under the PageInfo condition.
     */
    val pageInfoFields = run {
        val possibleTypes = listOf("PageInfo")
        val selections = PageInfoFields.fields
        listOf(
            FieldNode(
                "__typename",
                factory.notNull(),
                null,
                emptyList,
                emptyList,
                emptyList,
            ),
            a_2.l(
                selections,
                "selections",
                "PageInfo",
                possibleTypes,
                emptyList,
                selections,
            )
        )
    }

    /**
     * Each stack node is selected through ContentSelections2.itemSelections under the Stack
     * condition.
     */
    val stackFields = run {
        val possibleTypes = listOf("Stack")
        val selections = ContentSelections2.itemSelections
        listOf(
            FieldNode(
                "__typename",
                factory.notNull(),
                null,
                emptyList,
                emptyList,
                emptyList,
            ),
            a_2.l(
                selections,
                "selections",
                "Stack",
                possibleTypes,
                emptyList,
                selections,
            )
        )
    }

    /**
     * One edge holds __typename, a non-null cursor string and a non-null Stack node.
     */
    val edgeFields = run {
        val cursorField = FieldNode(
            "cursor",
            factory.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        // node is non-null, so every edge in the list must carry a stack.
        val nodeField = FieldNode(
            "node",
            StackType.type.notNull(),
            null,
            emptyList,
            emptyList,
            stackFields,
        )
        listOf(
            FieldNode(
                "__typename",
                factory.notNull(),
                null,
                emptyList,
                emptyList,
                emptyList,
            ),
            cursorField,
            nodeField,
        )
    }

    /**
     * This is the connection object: a non-null pageInfo plus edges typed [StackEdge!]!, meaning a
     * non-null list whose elements are also non-null.
     */
    val stackListFields = run {
        val pageInfoField = FieldNode(
            "pageInfo",
            PageInfoType.type.notNull(),
            null,
            emptyList,
            emptyList,
            pageInfoFields,
        )
        val edgesField = FieldNode(
            "edges",
            StackEdgeType.companion.stackEdgeType().notNull().list().notNull(),
            null,
            emptyList,
            emptyList,
            edgeFields,
        )
        listOf(
            FieldNode(
                "__typename",
                factory.notNull(),
                null,
                emptyList,
                emptyList,
                emptyList,
            ),
            pageInfoField,
            edgesField,
        )
    }

    /**
     * These are the top-level section fields. title, description, createdBy and lastUpdatedBy use
     * the bare string type and so may be null, while id, status and both timestamps are non-null.
     */
    val stackDetailFields = run {
        val idField = FieldNode(
            "id",
            IdType.type.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val titleField = FieldNode(
            "title",
            factory,
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val descriptionField = FieldNode(
            "description",
            factory,
            null,
            emptyList,
            emptyList,
            emptyList,
        )

        // "stacks" takes its filter from the "stackFilter" variable
        val filterArguments = a_2.i("filter",
            CompiledVariable("stackFilter"),
            false,
            false,
            "arguments")
        // stacks is the only field in this object whose fifth argument is not emptyList. It
        // carries filterArguments, which ties this selection to the stackFilter variable.
        val stacksField = FieldNode(
            "stacks",
            SectionStackConnectionType.companion.sectionStackConnectionType().notNull(),
            null,
            emptyList,
            filterArguments,
            stackListFields,
        )
        val statusField = FieldNode(
            "status",
            Status2.type.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        // createdAt and updatedAt share the non-null DateTimeType.
        val createdAtField = FieldNode(
            "createdAt",
            DateTimeType.type.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val updatedAtField = FieldNode(
            "updatedAt",
            DateTimeType.type.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val createdByField = FieldNode(
            "createdBy",
            factory,
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val lastUpdatedByField = FieldNode(
            "lastUpdatedBy",
            factory,
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        // __typename comes first, followed by the nine section fields in the order they were
        // declared above.
        listOf(
            FieldNode(
                "__typename",
                factory.notNull(),
                null,
                emptyList,
                emptyList,
                emptyList,
            ),
            idField,
            titleField,
            descriptionField,
            stacksField,
            statusField,
            createdAtField,
            updatedAtField,
            createdByField,
            lastUpdatedByField,
        )
    }
}
