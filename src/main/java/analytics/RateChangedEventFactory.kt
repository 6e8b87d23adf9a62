/*
 * Exposes the SummaryOpenedEvent constructor as a callable function reference.
 */
package analytics

import analytics.events.SummaryOpenedEvent

val RateChangedEventFactory = ::SummaryOpenedEvent
