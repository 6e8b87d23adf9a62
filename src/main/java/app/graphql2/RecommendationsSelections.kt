/*
 * Assembles the recommendations query's response shape from the leaves up: stack content, result
 * metadata, one search result, the stacks list, and finally the top-level field with its "input"
 * argument. Each level nests lists built earlier in init, so the assignments must stay in this
 * order. Stack content comes from ContentSelections2.itemSelections and metadata from
 * ContentFields2.fields. Each is wrapped in a type-conditioned fragment next to __typename.
 */
package app.graphql2

import app.graphql.selections.ContentFields2
import app.graphql.selections.ContentSelections2
import app.graphql.types.IdType
import app.graphql.types.RecommendationsResultType
import app.graphql.types.FloatType as ScoreType
import app.graphql.types.SearchResultMetadataType
import app.graphql.types.SearchResultStackType
import app.graphql.types.StackType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * CompiledSelection sets of the recommendations query.
 */
object RecommendationsSelections {
    @JvmField
    val stackTypeSelections: List<CompiledSelection>

    @JvmField
    val searchResultMetadataSelections: List<CompiledSelection>

    @JvmField
    val searchResultSelections: List<CompiledSelection>

    @JvmField
    val stacksSelections: List<CompiledSelection>

    @JvmField
    val recommendationsSelections: List<CompiledSelection>

    init {
        val stringType = StringType.type
        val typenameType = stringType.notNull()
        val typenameField = CompiledField.Builder("__typename", typenameType).build()
        // The Stack fragment's fields are read only when the data object's __typename is "Stack".
        val stackTypes = listOf("Stack")
        val stackFields = ContentSelections2.itemSelections
        val stackFragment = CompiledFragment.Builder("Stack", stackTypes).selections(stackFields).build()
        stackTypeSelections = listOf<CompiledSelection>(typenameField, stackFragment)

        val metadataTypenameType = stringType.notNull()
        val metadataTypenameField = CompiledField.Builder("__typename", metadataTypenameType).build()
        val metadataTypes =
            listOf("SearchResultMetadata")
        val metadataFields = ContentFields2.fields
        val metadataFragment =
            CompiledFragment.Builder("SearchResultMetadata", metadataTypes).selections(metadataFields).build()
        searchResultMetadataSelections =
            listOf<CompiledSelection>(metadataTypenameField, metadataFragment)

        val resultTypenameType = stringType.notNull()
        val resultTypenameField = CompiledField.Builder("__typename", resultTypenameType).build()
        val idType = IdType.type.notNull()
        val idField = CompiledField.Builder("id", idType).build()
        val dataType = StackType.type.notNull()
        val dataField = CompiledField.Builder("data", dataType).selections(stackTypeSelections).build()
        // The metadata field's type is the value returned by a_2.o for
        // SearchResultMetadataType.type. Unlike id, data and score, no notNull() wrapping is
        // applied to it here.
        val metadataType = a_2.o(
            SearchResultMetadataType.type,
            "metadata",
            "name",
            "type",
            searchResultMetadataSelections,
            "selections",
        )
        val metadataField = CompiledField.Builder("metadata", metadataType).selections(searchResultMetadataSelections).build()
        // FloatType is imported under the alias ScoreType, so score is read as a non-null float.
        val scoreType = ScoreType.type.notNull()
        searchResultSelections = listOf(
                resultTypenameField,
                idField,
                dataField,
                metadataField,
                CompiledField.Builder("score", scoreType).build(),
        )

        val stacksTypenameType = stringType.notNull()
        val stacksTypenameField = CompiledField.Builder("__typename", stacksTypenameType).build()
        // Each element of stacks uses searchResultSelections, so the response carries one id,
        // data, metadata and score per returned stack. Both the list and its elements are
        // non-null.
        val stacksType =
            SearchResultStackType.type.notNull().list().notNull()
        // __typename sits beside stacks because this list becomes the child selection of the
        // recommendations result object.
        stacksSelections = listOf(
            stacksTypenameField, CompiledField.Builder("stacks", stacksType).selections(searchResultSelections).build()
        )

        val resultType = RecommendationsResultType.type.notNull()
        // The operation's variable "input" is bound to the argument of the same name, and the
        // value built by a_2.i is what the recommendations field receives through arguments().
        val inputArguments = a_2.i(
            "input",
            CompiledVariable("input"),
            false,
            false,
            "arguments",
        )
        recommendationsSelections = listOf(
            CompiledField.Builder("recommendations", resultType).arguments(inputArguments).selections(stacksSelections).build()
        )
    }
}
