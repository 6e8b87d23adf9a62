package analytics.events

import analytics.events2.ScreenEvent2

/** Steps of a study activity as a whole: opened, break prompts, continued, signed in. */
abstract class ActivityEvent(eventName: String, eventType: ScreenEvent2 = ScreenEvent2.TRACK, eventVersion: Int = 0) :
    StepEvent(eventName, eventType, eventVersion, sprigEnabled = false)
