package app.graphql.selections

import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.SectionStackConnectionType
import app.graphql.types.StackEdgeType
import app.graphql.types.StackType
import app.graphql.types.Status2
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2
import sn.EmptyList
import sn.ListUtils
import v6.FieldNode
import v6.TypeWrappers

// Compiled selection sets for a section with its paginated stacks.
object StackSelections {
    private val factory = StringType.type
    private val emptyList = EmptyList.INSTANCE

    val pageInfoFields = run {
        val possibleTypes = a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes")
        val selections = PageInfoFields.fields
        ListUtils.listOf(
            FieldNode(
                "__typename",
                a_2.m(factory, "__typename", "name", "type"),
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

    val stackFields = run {
        val possibleTypes = a_2.h("Stack", "Stack", "typeCondition", "possibleTypes")
        // Stack nodes take ContentSelections2.itemSelections, so the first read of stackFields
        // also initializes that object.
        val selections = ContentSelections2.itemSelections
        ListUtils.listOf(
            FieldNode(
                "__typename",
                a_2.m(factory, "__typename", "name", "type"),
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
     * Each edge pairs a cursor string with one Stack node, following the cursor-based connection
     * shape. Together with pageInfo, this is what a client needs to page through a section's
     * stacks.
     */
    val edgeFields = run {
        val cursorField = FieldNode(
            "cursor",
            a_2.m(factory, "cursor", "name", "type"),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        // The node's selections are stackFields, so stackFields has to be declared above
        // edgeFields or it would be null when read here.
        val nodeField = FieldNode(
            "node",
            a_2.o(StackType.type, "node", "name", "type", stackFields, "selections"),
            null,
            emptyList,
            emptyList,
            stackFields,
        )
        ListUtils.listOf(
            FieldNode(
                "__typename",
                a_2.m(factory, "__typename", "name", "type"),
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
     * Declared after pageInfoFields and edgeFields, which it reads during initialization. The
     * connection is selected as __typename, pageInfo and edges, in that order.
     */
    val stackListFields = run {
        val pageInfoField = FieldNode(
            "pageInfo",
            a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoFields, "selections"),
            null,
            emptyList,
            emptyList,
            pageInfoFields,
        )
        // Non-null list of non-null edges, [StackEdge!]!. A page with no stacks must therefore
        // arrive as an empty list rather than null.
        val edgesField = FieldNode(
            "edges",
            TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(StackEdgeType.companion.stackEdgeType()))),
            null,
            emptyList,
            emptyList,
            edgeFields,
        )
        ListUtils.listOf(
            FieldNode(
                "__typename",
                a_2.m(factory, "__typename", "name", "type"),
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
     * Declared last because stacksField reads stackListFields during initialization. Moving this
     * block higher would leave that list null.
     */
    val stackDetailFields = run {
        val idField = FieldNode(
            "id",
            a_2.n(IdType.type, "id", "name", "type"),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val titleField = FieldNode(
            "title",
            a_2.s(factory, "title", "name", "type"),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val descriptionField = FieldNode(
            "description",
            a_2.s(factory, "description", "name", "type"),
            null,
            emptyList,
            emptyList,
            emptyList,
        )

        // "stacks" takes its filter from the "stackFilter" variable
        val filterArguments = a_2.i("filter",
            a_2.r("stackFilter", "filter", "name"),
            false,
            false,
            "arguments")
        // Any operation that sends this selection must declare a stackFilter variable, because
        // GraphQL rejects references to undeclared variables. The stacks connection itself is
        // non-null.
        val stacksField = FieldNode(
            "stacks",
            TypeWrappers.notNull(SectionStackConnectionType.companion.sectionStackConnectionType()),
            null,
            emptyList,
            filterArguments,
            stackListFields,
        )
        val statusField = FieldNode(
            "status",
            TypeWrappers.notNull(Status2.type),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val createdAtField = FieldNode(
            "createdAt",
            a_2.m(DateTimeType.type, "createdAt", "name", "type"),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val updatedAtField = FieldNode(
            "updatedAt",
            a_2.m(DateTimeType.type, "updatedAt", "name", "type"),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val createdByField = FieldNode(
            "createdBy",
            a_2.s(factory, "createdBy", "name", "type"),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val lastUpdatedByField = FieldNode(
            "lastUpdatedBy",
            a_2.s(factory, "lastUpdatedBy", "name", "type"),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        ListUtils.listOf(
            FieldNode(
                "__typename",
                a_2.m(factory, "__typename", "name", "type"),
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
