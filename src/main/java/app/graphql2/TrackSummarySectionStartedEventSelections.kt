package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import app.graphql.types.StringType
import app.graphql.types.TrackSummarySectionStartedEventPayloadType
import v6.p_2
import v6.r_2

/** Compiled selection sets of the summary section started tracking mutation. */
object TrackSummarySectionStartedEventSelections {
    /**
     * The payload selects only __typename, so the mutation's response carries no payload fields.
     */
    val typenameSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * The one argument, input, is taken whole from the variable named input.
     */
    val mutationSelections: List<p_2> = listOf(
        p_2(
            "trackSummarySectionStartedEvent",
            r_2.b(
                TrackSummarySectionStartedEventPayloadType.type
            ),
            null,
            emptyList(),
            a_2.i(
                "input",
                a_2.r("input", "input", "name"),
                false,
                false,
                "arguments"
            ),
            typenameSelections
        )
    )
}
