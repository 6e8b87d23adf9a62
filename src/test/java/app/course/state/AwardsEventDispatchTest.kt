package app.course.state

import app.login2.LoginTransformLambda
import com.landeto.redi.data.achievement.AchievementItem
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The awards screen's dispatcher (LoginTransformLambda.handleDismissEvent, kind 20) turns each
 * CourseAction into StateUpdater(action, mode), or kind 19 for StartLoading; each applies its own
 * action.
 */
class AwardsEventDispatchTest {

    private val start = State(true, null, null, emptyList())

    @Suppress("UNCHECKED_CAST")
    private fun reduce(action: CourseAction, state: State = start): State =
        (LoginTransformLambda.handleDismissEvent(action) as (State) -> State)(state)

    @Test
    fun eachActionReachesItsOwnMode() {
        val awards = listOf<AchievementItem>()
        assertEquals(start.copy(loading = false, awards = awards), reduce(AwardsUpdatedEvent(awards)))
        assertEquals(start.copy(selectedDisplay = DisplayType.MONTHLY), reduce(TypeChanged(DisplayType.MONTHLY)))
        assertEquals(start.copy(courseId = "c1"), reduce(SetCourseId("c1")))
        assertEquals(start, reduce(StartLoading, start.copy(loading = false)))
    }
}
