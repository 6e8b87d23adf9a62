package app.graphql2

import app.graphql.selections.ContentSelections
import app.graphql.selections.PageInfoFields
import app.graphql.types.CardContentConnectionType
import app.graphql.types.CardType
import app.graphql.types.ContentEdgeType
import app.graphql.types.ContentType
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the card field and its paged contents.
 */
object CardPageFragments {
    // PageInfo selections
    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.fields).build()
    )

    // Content selections
    val contentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build(),
        CompiledFragment.Builder("Content", listOf("Flashcard", "OverviewVideo", "Question", "SolutionStep", "SummarySection")).selections(ContentSelections.contentSelections).build()
    )

    // Content edges selections
    val edgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build(),
        CompiledField.Builder("cursor", StringType.notNull()).build(),
        CompiledField.Builder("node", ContentType.fieldType().notNull()).selections(contentSelections).build()
    )

    // Content connection selections
    val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", ContentEdgeType.fieldType().notNull().list().notNull()).selections(edgeSelections).build()
    )

    // Card selections with its paged contents
    val contentsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build(),
        CompiledField.Builder("id", IdType.notNull()).build(),
        CompiledField.Builder("contents", CardContentConnectionType.fieldType().notNull()).arguments(listOf(
                    CompiledArgument("after", CompiledVariable("after"), false),
                    CompiledArgument("before", CompiledVariable("before"), false),
                    CompiledArgument("filter", CompiledVariable("filter"), false),
                    CompiledArgument("first", CompiledVariable("first"), false),
                    CompiledArgument("last", CompiledVariable("last"), false)
                )).selections(connectionSelections).build()
    )

    // Root card selections
    val cardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("card", CardType.fieldType().notNull()).arguments(a_2.i("id", CompiledVariable("cardId"), false, false, "arguments")).selections(contentsSelections).build()
    )
}
