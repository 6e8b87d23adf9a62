/*
 * Describes, as Apollo compiled selections, the shape of a query that reads the viewer's progress
 * and its active recall feedback chart, so that responses can be matched against it field by
 * field. Each list wraps lists declared above it. viewerFieldSelections wraps progressSelections,
 * which holds the chart. The chart holds its pageInfo and nodes, and each node holds a card read
 * through cardFragment. Kotlin runs an object's property initializers from top to bottom, so a
 * list must stay below every list it references, or it would read null while the object
 * initializes. Every level except the root viewer field also selects __typename.
 */
package app.graphql2

import app.graphql.selections.ContentItemSelections
import app.graphql.selections.PageInfoFields
import app.graphql.types.ActiveRecallFeedbackChartConnectionType
import app.graphql.types.CardType
import app.graphql.types.FlashCardFeedbackType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import app.graphql.types.UserType
import app.graphql.types.GlobalProgressType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection sets for the viewer's progress and active recall feedback chart.
 */
object AppState {

    /**
     * Selected under the chart connection's pageInfo. The fragment applies the shared
     * PageInfoFields selections only when the object's type is PageInfo, the single listed
     * possible type.
     */
    val pageInfoFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.pageInfoSelections).build()
    )

    /**
     * Card fields come from ContentItemSelections.selections and apply only where the type
     * condition is Card.
     */
    val cardFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("Card", listOf("Card")).selections(ContentItemSelections.selections).build()
    )

    /**
     * Per-node selection for each FlashCardFeedback in nodes: three non-null score percentages,
     * plus the card, whose fields come through cardFragment.
     */
    val cardNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("oldestScorePercent", IntType.type.notNull()).build(),
        CompiledField.Builder("latestScorePercent", IntType.type.notNull()).build(),
        CompiledField.Builder("highestScorePercent", IntType.type.notNull()).build(),
        CompiledField.Builder("card", CardType.type.notNull()).selections(cardFragment).build()
    )

    /**
     * Body of activeRecallFeedbackChart. nodes is typed notNull().list().notNull(), so both the
     * list itself and each of its elements are non-null.
     */
    val nodesConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoFragment).build(),
        CompiledField.Builder("nodes", FlashCardFeedbackType.type.notNull().list().notNull()).selections(cardNodeSelections).build()
    )

    /**
     * Each of the five arguments reads an operation variable with the same name. Any operation
     * that uses these selections must declare after, before, first, last and sort, or the names
     * will not resolve to values.
     */
    val activeRecallChartSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("activeRecallFeedbackChart", ActiveRecallFeedbackChartConnectionType.type.notNull()).arguments(listOf(
                CompiledArgument("after", CompiledVariable("after"), false),
                CompiledArgument("before", CompiledVariable("before"), false),
                CompiledArgument("first", CompiledVariable("first"), false),
                CompiledArgument("last", CompiledVariable("last"), false),
                CompiledArgument("sort", CompiledVariable("sort"), false)
            )).selections(nodesConnectionSelections).build()
    )

    /**
     * Selections on the viewer: its id, and progress, which takes the clientTimezone and courseUrn
     * variables and contains the chart selections.
     */
    val progressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("progress", GlobalProgressType.type.notNull()).arguments(listOf(
                CompiledArgument("clientTimezone", CompiledVariable("clientTimezone"), false),
                CompiledArgument("courseUrn", CompiledVariable("courseUrn"), false)
            )).selections(activeRecallChartSelections).build()
    )

    /**
     * Root of the tree. Unlike every nested level, it has no __typename of its own.
     */
    val viewerFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("viewer", UserType.type.notNull()).selections(progressSelections).build()
    )
}
