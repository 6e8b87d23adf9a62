/*
 * Maps an Activity2 payload to a GuidedSolutionCompleted event by handing it directly to that
 * constructor, so it works as a function value.
 */
package analytics

import analytics.events.GuidedSolutionCompleted
import analytics.events2.Activity2

//// Event payload mapper ///////////////////////////////////////////////////////////////////////////////////////////

internal object ActivityPayloadMapperC : (Activity2) -> GuidedSolutionCompleted {
    override fun invoke(payload: Activity2): GuidedSolutionCompleted =
        GuidedSolutionCompleted(payload)
}
