package app.lambdas

import app.course.progress.CardType
import app.dialog.LoadedState
import app.dialog.LoadingState
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The scores screen's reducer (app.course.StateReducer builds it as StateReducer(event, kind)):
 * each kind applies its own event to the state; an event of another kind fails with
 * ClassCastException.
 */
class ScoresStateReducerTest {

    private val loaded = ScoresState(LoadedState("old"), CardType.QUIZ, SortOrder.LATEST)

    @Test
    fun initializeSetsOnlyTheCardType() {
        val state = StateReducer(Initialize(CardType.FLASHCARD), 0)(ScoresState.DEFAULT)
        assertEquals(ScoresState(LoadingState(), CardType.FLASHCARD, SortOrder.HIGHEST), state)
    }

    @Test
    fun dataLoadedWrapsTheFlowInLoadedState() {
        val data = emptyFlow<Any>()
        val state = StateReducer(DataLoaded(data), 1)(ScoresState.DEFAULT)
        assertSame(data, (state.data as LoadedState).data)
        assertEquals(SortOrder.HIGHEST, state.sortOrder)
    }

    @Test
    fun changeSortOrderResetsDataToLoading() {
        val state = StateReducer(ChangeSortOrder(SortOrder.OLDEST), 2)(loaded)
        assertEquals(ScoresState(LoadingState(), CardType.QUIZ, SortOrder.OLDEST), state)
    }

    @Test(expected = ClassCastException::class)
    fun eventOfAnotherKindFails() {
        StateReducer(ChangeSortOrder(SortOrder.OLDEST), 0)(loaded)
    }

    @Test(expected = ClassCastException::class)
    fun anyOtherKindExpectsChangeSortOrder() {
        StateReducer(Initialize(CardType.QUIZ), 7)(loaded)
    }
}
