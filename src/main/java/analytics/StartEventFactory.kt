/*
 * Exposes the QuizOpened constructor as a callable function reference.
 */
package analytics

import analytics.events.QuizOpened

val StartEventFactory = ::QuizOpened
