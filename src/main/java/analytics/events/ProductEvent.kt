package analytics.events

import analytics.events2.ScreenEvent2

/** Steps about the product itself: paywall, tool tips, tabs, sign-up traits. */
abstract class ProductEvent(eventVersion: Int, eventType: ScreenEvent2, eventName: String) :
    StepEvent(eventName, eventType, eventVersion, sprigEnabled = false) {

    constructor(eventName: String, eventType: ScreenEvent2 = ScreenEvent2.TRACK, version: Int = 0) :
        this(version, eventType, eventName)
}
