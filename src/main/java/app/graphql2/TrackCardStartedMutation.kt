package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackCardStartedEventPayloadType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.r_2

/**
 * Selection sets for the trackCardStartedEvent mutation.
 */
object TrackCardStartedMutation {
    /**
     * The mutation result selects only __typename, so the response carries the payload type and no
     * other data.
     */
    @JvmField
    val typenameSelections: List<p_2> =
        listOf(
            p_2(
                "__typename",
                a_2.m(StringType.dispatchingFactory, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * Takes a single argument, input, paired with a name of the same spelling. typenameSelections
     * must stay declared above this property so it is initialized before being read here.
     */
    @JvmField
    val trackCardStartedEventSelections: List<p_2> =
        listOf(
            p_2(
                "trackCardStartedEvent",
                r_2.b(TrackCardStartedEventPayloadType.objectType()),
                null,
                emptyList(),
                a_2.i(
                    "input",
                    a_2.r(
                        "input",
                        "input",
                        "name"
                    ), false, false,
                    "arguments"
                ),
                typenameSelections
            )
        )
}
