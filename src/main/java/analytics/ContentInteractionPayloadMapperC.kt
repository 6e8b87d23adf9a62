/*
 * Maps an ActivityContentInteraction payload to a QuizClosed event by passing it directly to that
 * constructor, usable as a function value.
 */
package analytics

import analytics.events.QuizClosed
import analytics.events2.ActivityContentInteraction

//// Event payload mapper ///////////////////////////////////////////////////////////////////////////////////////////

internal object ContentInteractionPayloadMapperC : (ActivityContentInteraction) -> QuizClosed {
    override fun invoke(payload: ActivityContentInteraction): QuizClosed = QuizClosed(payload)
}
