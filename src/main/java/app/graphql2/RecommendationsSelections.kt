package app.graphql2

import app.collections.ListUtils
import app.collections.Lists
import app.collections.SharedEmptyList
import app.graphql.model.FieldNode
import app.graphql.model.Selection
import app.graphql.model.TypeWrappers
import app.graphql.selections.ContentFields2
import app.graphql.selections.ContentSelections2
import app.graphql.types.IdType
import app.graphql.types.RecommendationsResultType
import app.graphql.types.ScoreType
import app.graphql.types.SearchResultMetadataType
import app.graphql.types.SearchResultStackType
import app.graphql.types.StackType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

/**
 * Selection sets of the recommendations query.
 */
object RecommendationsSelections {
    @JvmField
    val stackTypeSelections: List<*>

    @JvmField
    val searchResultMetadataSelections: List<*>

    @JvmField
    val searchResultSelections: List<*>

    @JvmField
    val stacksSelections: List<*>

    @JvmField
    val recommendationsSelections: List<*>

    /**
     * The blocks run from innermost to outermost. Each list must be assigned before the field that
     * embeds it is built.
     */
    init {
        val stringType = StringType.type
        val typenameType = a_2.m(stringType, "__typename", "name", "type")
        val empty = SharedEmptyList.INSTANCE
        val typenameField = FieldNode("__typename", typenameType, null, empty, empty, empty)
        // data resolves only to Stack, selected through a fragment next to __typename.
        val stackTypes = a_2.h("Stack", "Stack", "typeCondition", "possibleTypes")
        val stackFields = ContentSelections2.itemSelections
        val stackFragment = a_2.l(stackFields, "selections", "Stack", stackTypes, empty, stackFields)
        stackTypeSelections = ListUtils.listOfItems(arrayOf<Selection>(typenameField, stackFragment))

        val metadataTypenameType = a_2.m(stringType, "__typename", "name", "type")
        val metadataTypenameField = FieldNode("__typename", metadataTypenameType, null, empty, empty, empty)
        val metadataTypes =
            a_2.h("SearchResultMetadata", "SearchResultMetadata", "typeCondition", "possibleTypes")
        // The metadata fields come from ContentFields2.fields, wrapped in a SearchResultMetadata
        // fragment.
        val metadataFields = ContentFields2.fields
        val metadataFragment =
            a_2.l(metadataFields, "selections", "SearchResultMetadata", metadataTypes, empty, metadataFields)
        searchResultMetadataSelections =
            ListUtils.listOfItems(arrayOf<Selection>(metadataTypenameField, metadataFragment))

        val resultTypenameType = a_2.m(stringType, "__typename", "name", "type")
        val resultTypenameField = FieldNode("__typename", resultTypenameType, null, empty, empty, empty)
        val idType = a_2.n(IdType.type, "id", "name", "type")
        val idField = FieldNode("id", idType, null, empty, empty, empty)
        // data and metadata embed the lists built above, so changes there reach every search
        // result.
        val dataType = a_2.o(StackType.type, "data", "name", "type", stackTypeSelections, "selections")
        val dataField = FieldNode("data", dataType, null, empty, empty, stackTypeSelections)
        val metadataType = a_2.o(
            SearchResultMetadataType.type,
            "metadata",
            "name",
            "type",
            searchResultMetadataSelections,
            "selections",
        )
        val metadataField = FieldNode("metadata", metadataType, null, empty, empty, searchResultMetadataSelections)
        val scoreType = a_2.m(ScoreType.type, "score", "name", "type")
        // Each result selects __typename, id, data, metadata and score, in that order.
        searchResultSelections = ListUtils.listOfItems(
            arrayOf(
                resultTypenameField,
                idField,
                dataField,
                metadataField,
                FieldNode("score", scoreType, null, empty, empty, empty),
            )
        )

        // The stacks level also selects its own __typename.
        val stacksTypenameType = a_2.m(stringType, "__typename", "name", "type")
        val stacksTypenameField = FieldNode("__typename", stacksTypenameType, null, empty, empty, empty)
        // The type is [SearchResultStack!]!, so neither the list nor any element may be null.
        val stacksType =
            TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(SearchResultStackType.Companion.getType())))
        stacksSelections = ListUtils.listOfItems(
            arrayOf(stacksTypenameField, FieldNode("stacks", stacksType, null, empty, empty, searchResultSelections))
        )

        val resultType = TypeWrappers.nonNull(RecommendationsResultType.Companion.getType())
        // The single argument, input, is bound to a variable of the same name.
        val inputArguments = a_2.i(
            "input",
            a_2.r("input", "input", "name"),
            false,
            false,
            "arguments",
        )
        // The root holds one field, recommendations, of non-null type RecommendationsResult.
        recommendationsSelections = Lists.listOfOne(
            FieldNode("recommendations", resultType, null, empty, inputArguments, stacksSelections)
        )
    }
}
