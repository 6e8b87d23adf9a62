package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackCourseStartedEventPayloadType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.r_2

/**
 * Selection sets for the trackCourseStartedEvent mutation.
 */
object TrackCourseStartedMutation {
    /**
     * Same content as TrackCardStartedMutation.typenameSelections, but each object keeps its own
     * list. The result here likewise selects only __typename.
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
     * Single input argument, paired the same way as in the card-started mutation.
     * typenameSelections must remain declared above this property.
     */
    @JvmField
    val trackCourseStartedEventSelections: List<p_2> =
        listOf(
            p_2(
                "trackCourseStartedEvent",
                r_2.b(TrackCourseStartedEventPayloadType.objectType()),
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
