package app.graphql2

import app.collections.ListUtils
import app.collections.Lists
import app.collections.SharedEmptyList
import app.graphql.model.Argument
import app.graphql.model.FieldNode
import app.graphql.model.Selection
import app.graphql.model.TypeWrappers
import app.graphql.selections.ContentSelections2
import app.graphql.selections.PageInfoFields
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.StackConnectionType
import app.graphql.types.StackEdgeType
import app.graphql.types.StackType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

/**
 * Selection sets of the paginated stacks query.
 */
object StacksSelections {
    @JvmField
    val pageInfoSelections: List<*>

    @JvmField
    val stackSelections: List<*>

    @JvmField
    val edgeNodeSelections: List<*>

    @JvmField
    val edgesSelections: List<*>

    @JvmField
    val stacksSelections: List<*>

    /**
     * The blocks run in nesting order. Each list is embedded in the next one, so an inner list
     * must be assigned before an outer one uses it.
     */
    init {
        val stringType = StringType.type
        val typenameType = a_2.m(stringType, "__typename", "name", "type")
        val empty = SharedEmptyList.INSTANCE
        // One shared empty list fills every unused slot, for the alias, arguments or
        // sub-selections.
        val typenameField = FieldNode("__typename", typenameType, null, empty, empty, empty)
        val pageInfoTypes = a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes")
        val pageInfoFields = PageInfoFields.selections
        val pageInfoFragment = a_2.l(pageInfoFields, "selections", "PageInfo", pageInfoTypes, empty, pageInfoFields)
        // __typename comes first, followed by the PageInfo fragment.
        pageInfoSelections = ListUtils.listOfItems(arrayOf<Selection>(typenameField, pageInfoFragment))

        val stackTypenameType = a_2.m(stringType, "__typename", "name", "type")
        val stackTypenameField = FieldNode("__typename", stackTypenameType, null, empty, empty, empty)
        val stackTypes = a_2.h("Stack", "Stack", "typeCondition", "possibleTypes")
        val stackFields = ContentSelections2.itemSelections
        val stackFragment = a_2.l(stackFields, "selections", "Stack", stackTypes, empty, stackFields)
        // conceptNumberByCourseId takes a single courseId argument, bound to a variable of the
        // same name.
        val conceptNumberType = a_2.p(IntType.type, "conceptNumberByCourseId", "name", "type")
        val conceptNumberArguments = a_2.i(
            "courseId",
            a_2.r("courseId", "courseId", "name"),
            false,
            false,
            "arguments",
        )
        val conceptNumberField =
            FieldNode("conceptNumberByCourseId", conceptNumberType, null, empty, conceptNumberArguments, empty)
        // Each stack selects its __typename, the Stack fragment and conceptNumberByCourseId.
        stackSelections = ListUtils.listOfItems(arrayOf<Selection>(stackTypenameField, stackFragment, conceptNumberField))

        val cursorType = a_2.m(stringType, "cursor", "name", "type")
        val cursorField = FieldNode("cursor", cursorType, null, empty, empty, empty)
        // node reuses stackSelections, so changing that list changes every node.
        val nodeType = a_2.o(StackType.type, "node", "name", "type", stackSelections, "selections")
        edgeNodeSelections = ListUtils.listOfItems(
            arrayOf(cursorField, FieldNode("node", nodeType, null, empty, empty, stackSelections))
        )

        val pageInfoType = a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoSelections, "selections")
        val pageInfoField = FieldNode("pageInfo", pageInfoType, null, empty, empty, pageInfoSelections)
        // The type is [StackEdge!]!, so neither the list nor any of its elements may be null.
        val edgesType =
            TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(StackEdgeType.Companion.getType())))
        edgesSelections = ListUtils.listOfItems(
            arrayOf(pageInfoField, FieldNode("edges", edgesType, null, empty, empty, edgeNodeSelections))
        )

        val stacksType = TypeWrappers.nonNull(StackConnectionType.Companion.getType())
        // after and before, with first and last, drive cursor paging; filter and sort shape the
        // result.
        val stacksArguments = arrayOf(
            Argument("after", a_2.r("after", "after", "name"), false, false),
            Argument("before", a_2.r("before", "before", "name"), false, false),
            Argument("filter", a_2.r("filter", "filter", "name"), false, false),
            Argument("first", a_2.r("first", "first", "name"), false, false),
            Argument("last", a_2.r("last", "last", "name"), false, false),
            Argument("sort", a_2.r("sort", "sort", "name"), false, false),
        )
        val arguments = a_2.j(stacksArguments, "arguments", edgesSelections, "selections")
        // The root holds one field, stacks, of non-null type StackConnection.
        stacksSelections = Lists.listOfOne(FieldNode("stacks", stacksType, null, empty, arguments, edgesSelections))
    }
}
