/*
 * Builds the trackCardStartedEvent mutation, which passes the input variable as its input argument
 * and reads nothing from the non-null payload but __typename.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackCardStartedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection sets for the trackCardStartedEvent mutation.
 */
object TrackCardStartedMutation {
    /**
     * Only __typename is selected, because an object field needs at least one subfield and nothing
     * else from the payload is read here.
     */
    @JvmField
    val typenameSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build()
        )

    @JvmField
    val trackCardStartedEventSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("trackCardStartedEvent", TrackCardStartedEventPayloadType.objectType().notNull()).arguments(a_2.i(
                    "input",
                    CompiledVariable("input"), false, false,
                    "arguments"
                )).selections(typenameSelections).build()
        )
}
