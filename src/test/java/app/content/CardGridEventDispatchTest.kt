/*
 * Applies each FilterEvent to one fixed CardGridState through the function that
 * MAP_EVENT_NINETEENTH returns, and checks that only the fields tied to that event change.
 */
package app.content

import analytics.MAP_EVENT_NINETEENTH
import app.content5.CourseDetail
import app.course.progress.CardType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The content card grid's dispatcher (MAP_EVENT_NINETEENTH) numbers each FilterEvent for
 * CourseStateReducer: each number applies its own event.
 */
class CardGridEventDispatchTest {

    /**
     * Every field starts as null, empty or false, so any field an event sets shows up as a
     * difference from start.
     */
    private val start = CardGridState(null, null, null, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, null, false)

    private fun reduce(event: FilterEvent) = MAP_EVENT_NINETEENTH(event)(start)

    @Test
    fun eachEventReachesItsOwnReducer() {
        assertEquals(start.copy(selectedType = CardType.QUIZ), reduce(FilterChanged(CardType.QUIZ)))
        // Adding an empty list of cards leaves the state equal to start.
        assertEquals(start, reduce(CardsAdded(emptyList())))
        assertEquals(start.copy(courseId = "c1", type = ContentCardGridType.Bookmarks, title = "T", subtitle = "S", isClickable = true),
            reduce(LoadWithData(ContentCardGridType.Bookmarks, "c1", "T", "S", true)))
        val course = CourseDetail("c2", "urn", null, null, null, emptyList(), null)
        assertEquals(start.copy(courseId = "c2", course = course), reduce(CourseChanged(course)))
    }
}
