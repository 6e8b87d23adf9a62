package app.learn

import app.course.progress.CardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The learn tab's course change (LearnStateReducer's SetCourseId, as the book chosen on the learn
 * tab sends it): the same course keeps its stacks and drops only the selection; another course
 * starts afresh, but an unpaid user stays unpaid (LearnState's default is subscribed).
 */
class LearnStateReducerTest {
    private val unpaidOnBio = LearnState(courseId = "bio", learnDisplayItemPager = emptyList(), isLoadingCourse = false, currentSelection = ActivityType(CardType.QUIZ), isSubscribed = false)

    @Test
    fun anotherCourseStartsAfreshAndKeepsTheUserUnpaid() {
        val same = LearnStateReducer(SetCourseId("bio"))(unpaidOnBio)
        assertEquals(unpaidOnBio.copy(currentSelection = null), same)

        val other = LearnStateReducer(SetCourseId("chem"))(unpaidOnBio)
        assertEquals("chem", other.courseId)
        assertNull(other.learnDisplayItemPager)
        assertNull(other.currentSelection)
        assertFalse("an unpaid user became subscribed with the course change", other.isSubscribed)
    }

    @Test
    fun theCourseDataEndsTheConceptsLoading() {
        val fresh = LearnStateReducer(SetCourseId("chem"))(unpaidOnBio)
        assertTrue(fresh.isLoadingConcepts)
        val stack = StackDisplayItemWithCards(StackDisplayItem(courseId = "chem", stackId = "chem-atoms"), emptyList<Any>())
        val loaded = LearnStateReducer(SetCourseData(HeaderDisplayItem("chem", "Chemistry", "Science", "1"), stack, emptyMap()))(fresh)
        assertFalse("the concepts still show as loading once the stack arrived", loaded.isLoadingConcepts)
    }
}
