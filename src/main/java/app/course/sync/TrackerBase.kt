/*
 * Declares the tracking contract that SessionTracker implements: nullable payload getters, two
 * send paths, and session and navigation hooks. Its constructor parameters are not stored, so
 * subclasses keep their own references.
 */
package app.course.sync

import analytics.ActivityListener
import analytics.events2.ActivityContentInteraction
import analytics.events2.ActivityTypeSelected
import analytics.events2.ActivityVideoInteraction
import analytics.events2.Activity2
import analytics.events2.EventBase
import analytics.events2.InitializerHolder
import analytics.events2.Screen
import analytics.events2.UserTraits
import app.course.progress.CardType

abstract class TrackerBase(
    analyticsServiceV2: ActivityListener,
    navigationProvider: NavigationProvider,
    referrerNavigationProvider: NavigationProvider,
    payloadBuilder: PayloadBuilder,
) {
    abstract fun getMediaItem(): analytics.events2.ActivityContentInteraction?
    abstract fun getUserProgress(): Activity2?
    abstract fun buildConceptTarget(conceptId: String, conceptName: String?, cardType: CardType?): ActivityTypeSelected?
    abstract fun getTimingState(): analytics.events2.ActivityVideoInteraction?
    abstract fun sendEvent(createEvent: () -> EventBase)
    /**
     * payload gets the tracker as receiver, so it can call the getters above to build the
     * initializer that createEvent consumes.
     */
    abstract fun <T : InitializerHolder> sendEventWithPayload(createEvent: T.() -> EventBase?, payload: TrackerBase.() -> T?)
    abstract fun getNavigationState(): analytics.events2.Screen
    abstract fun trackNavigation(): Unit
    abstract fun onSessionStart(): Unit
    abstract fun getSessionSummary(): analytics.events2.UserTraits?
}
