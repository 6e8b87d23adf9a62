/*
 * Builds a query for the viewer's global progress and, inside it, one page of quiz feedback chart
 * entries, each with three score percentages and a card. The lists are declared leaf first (page
 * info and card fragments, then entries, then the connection, progress and viewer), because object
 * properties initialize in order and each outer list embeds the inner ones. Every argument in the
 * tree is taken from a variable, so this one compiled shape serves any course, timezone, page and
 * sort order.
 */
package app.graphql2

import app.graphql.selections.ContentItemSelections
import app.graphql.selections.PageInfoFields
import app.graphql.types.CardType
import app.graphql.types.GlobalProgressType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.QuizCardFeedbackType
import app.graphql.types.QuizFeedbackChartConnectionType
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection sets for the viewer's progress and quiz feedback chart.
 */
object QuizAndProgressSelections {

    /**
     * The PageInfo type condition lists only PageInfo as a possible type, and
     * PageInfoFields.fields is read through that fragment.
     */
    @JvmField
    val pageInfoSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.fields).build()
        )

    /**
     * Card content reuses ContentItemSelections.selections through a Card fragment whose only
     * possible type is Card.
     */
    @JvmField
    val cardSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledFragment.Builder("Card", listOf("Card")).selections(ContentItemSelections.selections).build()
        )

    /**
     * Each feedback entry carries its oldest, latest and highest score percent, all declared as
     * non-null Ints, next to the card they belong to.
     */
    @JvmField
    val cardFieldSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("oldestScorePercent", IntType.assetType.notNull()).build(),
            CompiledField.Builder("latestScorePercent", IntType.assetType.notNull()).build(),
            CompiledField.Builder("highestScorePercent", IntType.assetType.notNull()).build(),
            CompiledField.Builder("card", CardType.objectType().notNull()).selections(cardSelections).build()
        )

    /**
     * Connection-style page: pageInfo sits beside a non-null list of non-null QuizCardFeedback
     * nodes, so an empty page comes back as an empty list and not as null.
     */
    @JvmField
    val nodesSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("pageInfo", PageInfoType.notNull()).selections(pageInfoSelections).build(),
            CompiledField.Builder("nodes", QuizCardFeedbackType.objectType().notNull().list().notNull()).selections(cardFieldSelections).build()
        )

    /**
     * after, before, first and last are the cursor paging inputs and sort orders the nodes; all
     * five take variables of the same name, each passed with false as its third flag.
     */
    @JvmField
    val quizFeedbackChartSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("quizFeedbackChart", QuizFeedbackChartConnectionType.notNull()).arguments(listOf(
                        CompiledArgument("after", CompiledVariable("after"), false),
                        CompiledArgument("before", CompiledVariable("before"), false),
                        CompiledArgument("first", CompiledVariable("first"), false),
                        CompiledArgument("last", CompiledVariable("last"), false),
                        CompiledArgument("sort", CompiledVariable("sort"), false)
                    )).selections(nodesSelections).build()
        )

    /**
     * progress takes clientTimezone and courseUrn from variables of the same names, and the quiz
     * feedback chart is read beneath it; id is read on the viewer next to it.
     */
    @JvmField
    val progressSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("id", IdType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("progress", GlobalProgressType.notNull()).arguments(listOf(
                        CompiledArgument("clientTimezone", CompiledVariable("clientTimezone"), false),
                        CompiledArgument("courseUrn", CompiledVariable("courseUrn"), false)
                    )).selections(quizFeedbackChartSelections).build()
        )

    @JvmField
    val viewerSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("viewer", UserType.objectType().notNull()).selections(progressSelections).build()
        )
}
