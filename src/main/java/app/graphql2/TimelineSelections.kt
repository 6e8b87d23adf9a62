/*
 * Defines the compiled selection tree for a viewer query that reads the user's global study
 * progress for one course, along with a dated timeline. Data nests from viewerRootSelections
 * through progressSelections and timelineFieldSelections down to timelineFragmentSelections. Each
 * list uses only lists declared above it.
 */
package app.graphql2

import app.graphql.selections.StudyContentSelections
import app.graphql.selections.StudyStatsFields
import app.graphql.types.GlobalProgressType
import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.TimelineDefaults
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object TimelineSelections {
    /**
     * Timeline content fields come from a shared fragment that applies only when __typename is
     * Timeline.
     */
    val timelineFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledFragment.Builder("Timeline", listOf("Timeline")).selections(StudyContentSelections.contentSelections).build()
        )

    /**
     * Stats come from the GlobalProgress fragment, and the timeline field is narrowed by the
     * startDate and endDate variables.
     */
    val timelineFieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledFragment.Builder("GlobalProgress", listOf("GlobalProgress")).selections(StudyStatsFields.fields).build(),
            CompiledField.Builder("timeline", TimelineDefaults.Companion.notNull()).arguments(listOf(
                        CompiledArgument("endDate", CompiledVariable("endDate"), false),
                        CompiledArgument("startDate", CompiledVariable("startDate"), false)
                    )).selections(timelineFragmentSelections).build(),
        )

    /**
     * progress is requested with the clientTimezone and courseUrn variables, so the progress
     * returned depends on both values the operation supplies.
     */
    val progressSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("id", IdType.type.notNull()).build(),
            CompiledField.Builder("progress", GlobalProgressType.Companion.notNull()).arguments(listOf(
                        CompiledArgument("clientTimezone", CompiledVariable("clientTimezone"), false),
                        CompiledArgument("courseUrn", CompiledVariable("courseUrn"), false)
                    )).selections(timelineFieldSelections).build(),
        );

    /**
     * Root list: viewer is declared non-null and wraps every other selection in this object.
     */
    val viewerRootSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("viewer", UserType.type.notNull()).selections(progressSelections).build(),
        )

}
