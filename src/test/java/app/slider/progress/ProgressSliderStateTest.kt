/*
 * Tests the progress slider's reducers: StateUpdater for plain actions, DelayedStateUpdater for
 * actions that schedule a later event through a callback, and progressReducer, which takes a send
 * function and routes each action. A shared helper builds a measured state by applying SetInitial
 * to an empty state and then UpdateViewWidth. The tests check how item indices map to track
 * positions around section breaks, and how drag positions snap to items. They also check how drags
 * and taps past the furthest item (currentMax) behave when the slider is locked and when it is
 * unlocked.
 */
package app.slider.progress

import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProgressSliderStateTest {

    // Sections of 3, 2 and 5 items (10 in all) on a 104 dp track: two 2 dp breaks leave 10 dp
    // per item.
    private fun measuredState(currentIndex: Int = 0, currentMax: Int = 4, unlocked: Boolean = false) =
        StateUpdater(UpdateViewWidth(104f)).reduce(
            StateUpdater(SetInitial(currentIndex, currentMax, 10, listOf(3, 2, 5), unlocked))
                .reduce(ProgressSliderState(0.dp, null, emptyList(), emptyList(), emptyList(), 0, 0, 0, false))
        )

    @Test
    fun setInitialMarksTheLastItemOfEachSectionButTheFinalOne() {
        val state = measuredState()
        // The sections end at flat indices 2, 4 and 9. Index 9 is dropped because no break follows
        // the final section.
        assertEquals(listOf(2, 4), state.breakAfterIndex)
        // Every one of the 10 items starts with a completion of 0.
        assertEquals(List(10) { 0f }, state.completionRatio)
        assertEquals(104.dp, state.viewWidthDp)
    }

    @Test
    fun indexMapsToPositionWithSectionBreaks() {
        val state = measuredState()
        // (104 − 2 × 2) / 10 = 10 dp per item.
        assertEquals(10f, state.itemWidthDp(), 0.0001f)
        assertEquals(0.dp, state.positionOfIndex(0))
        // 5 items of 10 dp plus the two breaks passed before item 5.
        assertEquals(54.dp, state.positionOfIndex(5))
        // Item 3 comes after one break: 3 × 10 + 2 = 32 dp.
        assertEquals(32.dp, state.positionOfIndex(3))
    }

    @Test
    fun dragPositionSnapsToTheItemUnderIt() {
        val state = measuredState()
        // sectionIndexAt takes a coordinate that includes the slider's horizontal padding, so the
        // test adds the padding to offsets measured from the start of the track.
        val padding = state.properties.sliderHorizontalPadding.value
        // 40 dp into the track is past the first break: (40 - 2) / 10 = 3.8, item 3.
        assertEquals(3, state.sectionIndexAt(40f + padding))
        assertEquals(0, state.sectionIndexAt(5f + padding))
        // Past either end the index is clamped to the items that exist.
        assertEquals(9, state.sectionIndexAt(500f + padding))
        // With no padding added, −50 is still left of the track, so it clamps to item 0.
        assertEquals(0, state.sectionIndexAt(-50f))
    }

    @Test
    fun aDragOnASliderOfOneSectionSnapsToTheItemUnderIt() {
        // One section of 10 items on a 100 dp track: no breaks, 10 dp per item.
        val state = StateUpdater(UpdateViewWidth(100f)).reduce(
            StateUpdater(SetInitial(0, 9, 10, listOf(10), true))
                .reduce(ProgressSliderState(0.dp, null, emptyList(), emptyList(), emptyList(), 0, 0, 0, false))
        )
        // A lone section is also the final one, so no break is recorded.
        assertEquals(emptyList<Int>(), state.breakAfterIndex)
        val padding = state.properties.sliderHorizontalPadding.value
        // 45 / 10 = 4.5 falls within item 4.
        assertEquals(4, state.sectionIndexAt(45f + padding))
        assertEquals(9, state.sectionIndexAt(500f + padding))
    }

    @Test
    fun lockedDragBeyondTheFurthestItemSnapsBackToIt() {
        val events = mutableListOf<Pair<Long, Any>>()
        // DragStarted sets isDragging, and the DragStopped below clears it.
        val dragging = StateUpdater(DragStarted(10f)).reduce(measuredState(currentIndex = 2, currentMax = 4))
        assertTrue(dragging.isDragging)
        // The callback records each (delay, event) pair that the updater schedules, without
        // running it.
        val state = DelayedStateUpdater(DragStopped(8, NavigationDirection.Forward)) { delay, event ->
            events += delay to event
        }.reduce(dragging)
        // With the slider locked, a drop on item 8 past currentMax 4 lands on item 4 and puts the
        // thumb at item 4's position. It also schedules one UnlockHolding for 1000 ms later.
        assertEquals(4, state.currentIndexFlat)
        assertEquals(state.positionOfIndex(4), state.thumbPositionDp)
        assertEquals(false, state.isDragging)
        assertEquals(1, events.size)
        assertEquals(1000L, events[0].first)
        assertTrue(events[0].second is UnlockHolding)
    }

    @Test
    fun unlockedDragMovesAndRaisesTheFurthestItem() {
        val state = DelayedStateUpdater(DragStopped(8, NavigationDirection.Forward)) { _, _ -> }
            .reduce(measuredState(currentIndex = 2, currentMax = 4, unlocked = true))
        // With the slider unlocked, nothing is clamped: the index moves to 8 and currentMax rises
        // to 8.
        assertEquals(8, state.currentIndexFlat)
        assertEquals(8, state.currentMax)
    }

    @Test
    fun lockedTapBeyondTheFurthestItemOnlyShowsTheThumb() {
        val events = mutableListOf<Pair<Long, Any>>()
        val state = DelayedStateUpdater(Tapped(70.dp, 7, NavigationDirection.Forward)) { delay, event ->
            events += delay to event
        }.reduce(measuredState(currentIndex = 2, currentMax = 4))
        // A locked tap on item 7 leaves the index at 2 but shows the thumb at the tapped 70 dp. It
        // then schedules LockedSeekTapped after 80 ms.
        assertEquals(2, state.currentIndexFlat)
        assertTrue(state.isThumbVisible)
        assertEquals(70.dp, state.thumbPositionDp)
        assertEquals(80L, events.single().first)
        assertTrue(events.single().second is LockedSeekTapped)
    }

    @Test
    fun reducerRoutesActionsAndDragDeltasAccumulate() {
        val scheduled = mutableListOf<Long>()
        // This send function records only the delay and never runs the scheduled action.
        val send: (Long, () -> ProgressAction) -> Any? = { delay, _ -> scheduled += delay }
        var state = measuredState()
        state = progressReducer(DragStarted(20f), send)(state)
        state = progressReducer(DragMove(5f, 0.5f, 2), send)(state)
        state = progressReducer(DragMove(-2f, 0.2f, 2), send)(state)
        // The drag starts at 20 dp and the moves add their deltas: 20 + 5 − 2 = 23.
        assertEquals(23.dp, state.thumbPositionDp)
        state = progressReducer(Tapped(10.dp, 1, NavigationDirection.Back), send)(state)
        assertEquals(1, state.currentIndexFlat)
        // Of the actions so far, exactly one has scheduled a send, with a 1000 ms delay.
        assertEquals(listOf(1000L), scheduled)
        state = progressReducer(VideoProgressChanged("v", 3, 30000L, 120000L), send)(state)
        // 30000 / 120000 = 0.25 becomes item 3's completion ratio.
        assertEquals(0.25f, state.completionRatio[3], 0.0001f)
        state = progressReducer(UpdateCompletionRatio(3), send)(state)
        // UpdateCompletionRatio marks item 3 as fully complete.
        assertEquals(1f, state.completionRatio[3], 0.0001f)
    }
}
