/*
 * Maps an Activity2 payload to a QuizCompleted event by handing it straight to that constructor,
 * callable as a function value.
 */
package analytics

import analytics.events.QuizCompleted
import analytics.events2.Activity2

//// Event payload mapper ///////////////////////////////////////////////////////////////////////////////////////////

internal object ActivityPayloadMapperE : (Activity2) -> QuizCompleted {
    override fun invoke(payload: Activity2): QuizCompleted = QuizCompleted(payload)
}
