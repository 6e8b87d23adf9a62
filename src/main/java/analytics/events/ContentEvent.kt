package analytics.events

import analytics.events2.ScreenEvent2

/**
 * Steps inside a piece of content (quiz, video, summary). A checkpoint (closing or completing it) is
 * also sent to Sprig.
 */
abstract class ContentEvent(eventName: String, isCheckpoint: Boolean = false, eventVersion: Int = 0) :
    StepEvent(eventName, ScreenEvent2.TRACK, eventVersion, sprigEnabled = isCheckpoint)
