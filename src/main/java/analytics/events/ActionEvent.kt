package analytics.events

import analytics.events2.ScreenEvent2

/** Steps the learner takes on an activity's menu: a break, starting over. */
abstract class ActionEvent(eventName: String) :
    StepEvent(eventName, ScreenEvent2.TRACK, eventVersion = 0, sprigEnabled = false)
