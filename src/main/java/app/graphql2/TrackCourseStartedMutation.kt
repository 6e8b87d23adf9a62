/*
 * Builds the trackCourseStartedEvent mutation: the input variable becomes its input argument, and
 * from the non-null payload only __typename is read back.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackCourseStartedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection sets for the trackCourseStartedEvent mutation.
 */
object TrackCourseStartedMutation {
    /**
     * __typename is the sole subfield, since an object-typed field cannot have an empty selection
     * and nothing more from this payload is read.
     */
    @JvmField
    val typenameSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build()
        )

    @JvmField
    val trackCourseStartedEventSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("trackCourseStartedEvent", TrackCourseStartedEventPayloadType.objectType().notNull()).arguments(a_2.i(
                    "input",
                    CompiledVariable("input"), false, false,
                    "arguments"
                )).selections(typenameSelections).build()
        )
}
