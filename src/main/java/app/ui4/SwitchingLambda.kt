/*
 * Bundles many one-argument callbacks into a single class switched on kind, with one shared
 * instance per kind kept in the companion. Some kinds rebuild state objects from saved two-element
 * lists, one fills a keyframe schedule, some move the cursor or compute how much text around the
 * selection end to delete, and the rest do nothing or return a fixed value. Nothing but kind is
 * stored, so one instance can be shared by every caller.
 */
package app.ui4

import app.callbacks2.KeyframeSchedule
import app.flow.SelectionEditor
import app.lazylist.ScrollState
import app.textfield.ScrollerPosition
import app.ui.compose3.LessonNavigator
import app.ui.content.Orientation
import app.ui3.ScreenComposables
import collections.EmptyListValue
import layout.PlacementContext
import pager.PagerLambda
import pager.PagerStateHolder
import text.TextRangeUtils
import textinput.ScreenState
import textinput.SurroundingTextDeletion

class SwitchingLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * The expected type of p1 depends on kind; a mismatched argument fails at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // These kinds place nothing and return Unit.
            0, 6, 9, 14, 16, 17 -> {
                applyLayout(p1 as PlacementContext)
                Unit
            }
            // Kinds 7, 10 and 13 read p1 as a number and return null; kind 12 reads it the same
            // way but returns EmptyListValue.instance.
            7 -> {
                (p1 as Number).toInt()
                null
            }
            8 -> {
                // Restores a ScrollState from a saved list whose first two entries are numbers,
                // taken in that order.
                val saved = p1 as List<*>
                ScrollState((saved[0] as Number).toInt(), (saved[1] as Number).toInt())
            }
            10 -> {
                (p1 as Number).toInt()
                null
            }
            11 -> {
                val saved = p1 as List<*>
                // Same restore pattern, producing a LessonNavigator.
                LessonNavigator((saved[0] as Number).toInt(), (saved[1] as Number).toInt())
            }
            12 -> {
                (p1 as Number).toInt()
                EmptyListValue.instance
            }
            13 -> {
                (p1 as Number).toInt()
                null
            }
            15 -> {
                val saved = p1 as List<*>
                // saved[0] must be a boxed Int and saved[1] a Float; the whole list is also handed
                // to a kind-5 PagerLambda.
                PagerStateHolder(saved[0] as Int, saved[1] as Float, PagerLambda(saved, 5))
            }
            18 -> {
                val schedule = p1 as KeyframeSchedule
                // Builds a one-second square wave: the value holds 1.0 from 0 to 499 ms and 0.0
                // from 500 to 999 ms, and the one-millisecond gap between the 499 and 500
                // keyframes makes the change near-instant.
                schedule.durationMillis = 1000
                schedule.addKeyframe(0, 1.0f)
                schedule.addKeyframe(499, 1.0f)
                schedule.addKeyframe(500, 0.0f)
                schedule.addKeyframe(999, 0.0f)
                Unit
            }
            20 -> {
                // Kinds 20 and 21 both go through collapseSelection, which moves left for 20 and
                // right otherwise.
                collapseSelection(p1 as SelectionEditor)
                Unit
            }
            21 -> {
                collapseSelection(p1 as SelectionEditor)
                Unit
            }
            // Kinds 22 to 27 return a SurroundingTextDeletion, or null when no boundary is found.
            22 -> selectionDelta(p1 as SelectionEditor)
            23 -> selectionDelta(p1 as SelectionEditor)
            24 -> selectionDelta(p1 as SelectionEditor)
            25 -> selectionDelta(p1 as SelectionEditor)
            26 -> selectionDelta(p1 as SelectionEditor)
            27 -> selectionDelta(p1 as SelectionEditor)
            28 -> {
                val saved = p1 as List<*>
                // saved[1] true selects Vertical and false Horizontal; saved[0] is the Float
                // position.
                val orientation = if (saved[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                ScrollerPosition(orientation, saved[0] as Float)
            }
            else -> {
                // Every remaining kind, 19 and 29 included, only checks that p1 is a ScreenState
                // and returns Unit.
                p1 as ScreenState
                Unit
            }
        }
    }

    // Nothing is placed.
    fun applyLayout(placementScope: PlacementContext) {
    }

    /**
     * Reached only from kinds 20 and 21, so the else branch means kind 21.
     */
    fun collapseSelection(state: SelectionEditor) {
        when (kind) {
            20 -> state.moveCursorLeft()
            else -> state.moveCursorRight()
        }
    }

    /**
     * The first argument counts characters before the selection end and the second counts
     * characters after it, both measured from TextRangeUtils.end(state.selection); a selection
     * ending at 10 with the preceding word boundary at 4 gives (6, 0).
     */
    fun selectionDelta(state: SelectionEditor): SurroundingTextDeletion? {
        when (kind) {
            24 -> {
                val start = state.precedingWordBoundary() ?: return null
                return SurroundingTextDeletion(TextRangeUtils.end(state.selection) - start.toInt(), 0)
            }
            25 -> {
                val end = state.followingWordBoundary() ?: return null
                return SurroundingTextDeletion(0, end.toInt() - TextRangeUtils.end(state.selection))
            }
            26 -> {
                val min = state.lineStartOffset() ?: return null
                return SurroundingTextDeletion(TextRangeUtils.end(state.selection) - min.toInt(), 0)
            }
            22 -> {
                // A cursor at 5 with the preceding character boundary at 4 yields (1, 0).
                val cursor = TextRangeUtils.end(state.selection)
                return SurroundingTextDeletion(cursor - ScreenComposables.precedingCharacterBoundary(TextRangeUtils.end(state.selection), state.textValue.text), 0)
            }
            23 -> {
                val next = ScreenComposables.followingCharacterBoundary(TextRangeUtils.end(state.selection), state.textValue.text)
                // -1 means there is no following character, so null is returned instead of a
                // deletion.
                if (next == -1) return null
                return SurroundingTextDeletion(0, next - TextRangeUtils.end(state.selection))
            }
            else -> {
                // Kind 27, and any other kind that reaches here, deletes from the selection end up
                // to the line end.
                val max = state.lineEndOffset() ?: return null
                return SurroundingTextDeletion(0, max.toInt() - TextRangeUtils.end(state.selection))
            }
        }
    }

    /**
     * There is no shared instance for kinds 1 to 5 or 19.
     */
    companion object {
        val Lambda0 = SwitchingLambda(0)
        val Lambda6 = SwitchingLambda(6)
        val Lambda7 = SwitchingLambda(7)
        val Lambda8 = SwitchingLambda(8)
        val Lambda9 = SwitchingLambda(9)
        val Lambda10 = SwitchingLambda(10)
        val Lambda11 = SwitchingLambda(11)
        val Lambda12 = SwitchingLambda(12)
        val Lambda13 = SwitchingLambda(13)
        val Lambda14 = SwitchingLambda(14)
        val Lambda15 = SwitchingLambda(15)
        val Lambda16 = SwitchingLambda(16)
        val Lambda17 = SwitchingLambda(17)
        val Lambda18 = SwitchingLambda(18)
        val Lambda20 = SwitchingLambda(20)
        val Lambda21 = SwitchingLambda(21)
        val Lambda22 = SwitchingLambda(22)
        val Lambda23 = SwitchingLambda(23)
        val Lambda24 = SwitchingLambda(24)
        val Lambda25 = SwitchingLambda(25)
        val Lambda26 = SwitchingLambda(26)
        val Lambda27 = SwitchingLambda(27)
        val Lambda28 = SwitchingLambda(28)
        val Lambda29 = SwitchingLambda(29)
    }
}
