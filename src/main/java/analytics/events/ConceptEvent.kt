package analytics.events

import analytics.events2.ScreenEvent2

/** Steps of choosing a concept and its activities. */
abstract class ConceptEvent(eventName: String, eventType: ScreenEvent2 = ScreenEvent2.TRACK) :
    StepEvent(eventName, eventType, eventVersion = 0, sprigEnabled = false)
