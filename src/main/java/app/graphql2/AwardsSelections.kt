/*
 * Builds, as nested Apollo compiled selection lists, a query shape that reads the viewer's id plus
 * two lists, awards and upcomingAwards, whose elements go through the shared Earnable fragment.
 * The lists are declared innermost first, because object properties initialize top to bottom: the
 * Earnable lists feed awardsSelections, which viewerSelections nests under a non-null viewer
 * field. @JvmField exposes each list to Java callers as a plain static field with no getter.
 */
package app.graphql2

import app.graphql.selections.AwardSelections
import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.UpcomingAwardType
import app.graphql.types.UserAwardType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection sets for the viewer's earned and upcoming awards.
 */
object AwardsSelections {
    /**
     * Each element's __typename decides whether AwardSelections.awardSelections applies: an
     * element typed Award, UpcomingAward or UserAward matches the Earnable condition.
     */
    @JvmField
    val earnableFieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledFragment.Builder("Earnable", listOf("Award", "UpcomingAward", "UserAward")).selections(AwardSelections.awardSelections).build()
        )

    /**
     * Same Earnable type condition and possible types (Award, UpcomingAward, UserAward) as
     * earnableFieldSelections, but built through CompiledFragment. upcomingAwards uses this list, while awards
     * uses the other one.
     */
    @JvmField
    val earnableInlineSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledFragment.Builder("Earnable", listOf("Award", "UpcomingAward", "UserAward")).selections(AwardSelections.awardSelections).build()
        )

    /**
     * Both list fields use notNull().list().notNull(), which gives the shape [X!]!, so neither the
     * list nor any of its elements may be null.
     */
    @JvmField
    val awardsSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("id", IdType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("awards", UserAwardType.objectType().notNull().list().notNull()).selections(earnableFieldSelections).build(),
            CompiledField.Builder("upcomingAwards", UpcomingAwardType.objectType().notNull().list().notNull()).selections(earnableInlineSelections).build()
        )

    @JvmField
    val viewerSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("viewer", UserType.objectType().notNull()).selections(awardsSelections).build()
        )
}
