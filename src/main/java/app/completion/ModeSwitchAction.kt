/*
 * Sends one tracking event chosen by the overview section currently held in the session tracker's
 * payload builder. Card sections send flashcard tracking, and the overview section sends overview
 * tracking, each with its own event mapper.
 */
package app.completion

import analytics.events2.OverviewSection
import app.course.sync.SessionTracker
import app.course.sync.TrackerBase
import app.course.sync.FlashcardTracking
import app.course.sync.OverviewTracking
import analytics.EventMapper

internal class ModeSwitchAction(
    private val store: TrackerBase
) {

    /**
     * The store must be a SessionTracker, since any other TrackerBase makes the cast throw
     * ClassCastException. A null section, or a section not listed below, sends nothing.
     */
    suspend operator fun invoke() {
        (store as SessionTracker).payloadBuilder.state
            .value
            ?.let { currentOverviewSection ->
                when (currentOverviewSection) {
                    // Flashcard, solution, summary and quiz sections all share one event and
                    // mapper.
                    OverviewSection.FLASHCARDS,
                    OverviewSection.SOLUTION,
                    OverviewSection.SUMMARY,
                    OverviewSection.QUIZ -> {
                        store.sendEventWithPayload(
                            event = FlashcardTracking,
                            eventMapper = EventMapper.MAP_EVENT_SEVENTH
                        )
                    }
                    OverviewSection.OVERVIEW -> {
                        store.sendEventWithPayload(
                            event = OverviewTracking,
                            eventMapper = EventMapper.MAP_EVENT_EIGHTH
                        )
                    }
                    else -> {

                    }
                }
            }
    }
}
