/*
 * Maps an ActivityContentInteraction payload to a GuidedSolutionClosed event by passing it
 * directly to that constructor, so it can serve as a function value.
 */
package analytics

import analytics.events.GuidedSolutionClosed
import analytics.events2.ActivityContentInteraction

//// Event payload mapper ///////////////////////////////////////////////////////////////////////////////////////////

internal object ContentInteractionPayloadMapperA :
    (ActivityContentInteraction) -> GuidedSolutionClosed {
    override fun invoke(payload: ActivityContentInteraction): GuidedSolutionClosed =
        GuidedSolutionClosed(payload)
}
