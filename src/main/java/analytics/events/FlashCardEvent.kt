package analytics.events

import analytics.events2.ScreenEvent2

/**
 * Steps of a flash card or guided solution run. The callers pass 0 or nothing as the last
 * argument; it is not sent.
 */
abstract class FlashCardEvent(eventName: String, eventVersion: Int = 0, @Suppress("UNUSED_PARAMETER") unused: Int = 0) :
    StepEvent(eventName, ScreenEvent2.TRACK, eventVersion, sprigEnabled = false)
