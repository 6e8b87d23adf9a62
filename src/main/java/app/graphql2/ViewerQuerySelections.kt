/*
 * Describes the shape of the viewer progress query: the non-null viewer, its id, its progress for
 * the clientTimezone and courseUrn variables and, inside that, a paged solution feedback chart.
 * Each chart node gives three score percentages and the card they belong to, whose fields come
 * from ContentItemSelections through a Card fragment. Lists are built from the innermost node
 * outward and nested by reference, with viewerSelections as the root, and because object
 * properties initialize in source order, each list must stay below those it contains.
 */
package app.graphql2

import app.graphql.selections.ContentItemSelections
import app.graphql.selections.PageInfoFields
import app.graphql.types.CardType
import app.graphql.types.GlobalProgressType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.SolutionCardFeedbackType
import app.graphql.types.SolutionFeedbackChartConnectionType
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selection sets of the viewer progress query with its solution feedback chart. */
object ViewerQuerySelections {
    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.fields).build()
    )

    val cardFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("Card", listOf("Card")).selections(ContentItemSelections.selections).build()
    )

    /**
     * oldestScorePercent, latestScorePercent and highestScorePercent are non-null integers, so
     * every node must carry all three next to its non-null card.
     */
    val nodeSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("oldestScorePercent", IntType.type.notNull()).build(),
        CompiledField.Builder("latestScorePercent", IntType.type.notNull()).build(),
        CompiledField.Builder("highestScorePercent", IntType.type.notNull()).build(),
        CompiledField.Builder("card", CardType.type.notNull()).selections(cardFragmentSelections).build()
    )

    /**
     * A page holds a non-null pageInfo and a non-null list of non-null feedback nodes, so an empty
     * chart page is an empty list rather than null.
     */
    val pageNodesSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("nodes", SolutionCardFeedbackType.type.notNull().list().notNull()).selections(nodeSelections).build()
    )

    /**
     * The chart is paged by the after, before, first and last variables and ordered by the sort
     * variable, all bound to operation variables rather than fixed values.
     */
    val solutionFeedbackChartSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("solutionFeedbackChart", SolutionFeedbackChartConnectionType.type.notNull()).arguments(listOf(
                    CompiledArgument("after", CompiledVariable("after"), false),
                    CompiledArgument("before", CompiledVariable("before"), false),
                    CompiledArgument("first", CompiledVariable("first"), false),
                    CompiledArgument("last", CompiledVariable("last"), false),
                    CompiledArgument("sort", CompiledVariable("sort"), false)
                )).selections(pageNodesSelections).build()
    )

    /**
     * progress is selected with clientTimezone and courseUrn as its arguments, and the solution
     * feedback chart is read only inside that progress object.
     */
    val progressSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("progress", GlobalProgressType.type.notNull()).arguments(listOf(
                    CompiledArgument("clientTimezone", CompiledVariable("clientTimezone"), false),
                    CompiledArgument("courseUrn", CompiledVariable("courseUrn"), false)
                )).selections(solutionFeedbackChartSelections).build()
    )

    /**
     * viewer takes no arguments, and this root list holds that single field.
     */
    val viewerSelections: List<CompiledField> = listOf(
        CompiledField.Builder("viewer", UserType.type.notNull()).selections(progressSelections).build()
    )
}
