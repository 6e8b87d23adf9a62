/*
 * Builds the selection tree of a cursor-paginated stacks query as Apollo compiled selections. The
 * top field is a connection with pagination, filter and sort arguments. Its children are pageInfo
 * and a non-null list of edges, each holding a cursor and a stack node. Lists are built innermost
 * first and each is nested in the next, so the order of assignments in init matters. pageInfo and
 * stack content reuse PageInfoFields.fields and ContentSelections2.itemSelections through
 * fragments.
 */
package app.graphql2

import app.graphql.selections.ContentSelections2
import app.graphql.selections.PageInfoFields
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.StackConnectionType
import app.graphql.types.StackEdgeType
import app.graphql.types.StackType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * CompiledSelection sets of the paginated stacks query.
 */
object StacksSelections {
    @JvmField
    val pageInfoSelections: List<CompiledSelection>

    @JvmField
    val stackSelections: List<CompiledSelection>

    @JvmField
    val edgeNodeSelections: List<CompiledSelection>

    @JvmField
    val edgesSelections: List<CompiledSelection>

    @JvmField
    val stacksSelections: List<CompiledSelection>

    init {
        val stringType = StringType.type
        val typenameType = stringType.notNull()
        val empty = emptyList<CompiledSelection>()
        val typenameField = CompiledField.Builder("__typename", typenameType).build()
        val pageInfoTypes = listOf("PageInfo")
        val pageInfoFields = PageInfoFields.fields
        val pageInfoFragment = CompiledFragment.Builder("PageInfo", pageInfoTypes).selections(pageInfoFields).build()
        // Spreading a fresh array into listOf gives the same two-element list as passing the items
        // directly.
        pageInfoSelections = listOf(*arrayOf<CompiledSelection>(typenameField, pageInfoFragment))

        val stackTypenameType = stringType.notNull()
        val stackTypenameField = CompiledField.Builder("__typename", stackTypenameType).build()
        val stackTypes = listOf("Stack")
        val stackFields = ContentSelections2.itemSelections
        val stackFragment = CompiledFragment.Builder("Stack", stackTypes).selections(stackFields).build()
        // Each stack node also requests conceptNumberByCourseId, a non-null integer that takes the
        // operation's courseId variable. The operation must therefore define courseId alongside
        // the pagination variables.
        val conceptNumberType = IntType.type.notNull()
        val conceptNumberArguments = a_2.i(
            "courseId",
            CompiledVariable("courseId"),
            false,
            false,
            "arguments",
        )
        val conceptNumberField =
            CompiledField.Builder("conceptNumberByCourseId", conceptNumberType).arguments(conceptNumberArguments).build()
        stackSelections = listOf(*arrayOf<CompiledSelection>(stackTypenameField, stackFragment, conceptNumberField))

        val cursorType = stringType.notNull()
        val cursorField = CompiledField.Builder("cursor", cursorType).build()
        val nodeType = StackType.type.notNull()
        // Each edge yields a non-null cursor string together with a node selected through
        // stackSelections.
        edgeNodeSelections = listOf(
            *arrayOf(cursorField, CompiledField.Builder("node", nodeType).selections(stackSelections).build())
        )

        val pageInfoType = PageInfoType.type.notNull()
        val pageInfoField = CompiledField.Builder("pageInfo", pageInfoType).selections(pageInfoSelections).build()
        val edgesType =
            StackEdgeType.type.notNull().list().notNull()
        edgesSelections = listOf(
            *arrayOf(pageInfoField, CompiledField.Builder("edges", edgesType).selections(edgeNodeSelections).build())
        )

        val stacksType = StackConnectionType.type.notNull()
        // Each argument is bound to an operation variable of the same name, and all six carry the
        // same false flag. They are listed in alphabetical order.
        val stacksArguments = arrayOf(
            CompiledArgument("after", CompiledVariable("after"), false),
            CompiledArgument("before", CompiledVariable("before"), false),
            CompiledArgument("filter", CompiledVariable("filter"), false),
            CompiledArgument("first", CompiledVariable("first"), false),
            CompiledArgument("last", CompiledVariable("last"), false),
            CompiledArgument("sort", CompiledVariable("sort"), false),
        )
        // a_2.j receives the argument array together with edgesSelections, and its result becomes
        // the stacks field's arguments. The same edgesSelections list is also that field's
        // children.
        val arguments = a_2.j(stacksArguments, "arguments", edgesSelections, "selections")
        stacksSelections = listOf(CompiledField.Builder("stacks", stacksType).arguments(arguments).selections(edgesSelections).build())
    }
}
