/*
 * Builds a no-argument click action whose type selects where it leads. Every branch calls
 * onSessionStart on the tracker and then opens a route only if a NavController is present. Types 4
 * and 5 first send a tracker event with a payload from ExploreActionMapper. Types 0, 3, 4, 6 and
 * the default open routes through navigateIfNotCurrent, while 1, 2 and 5 call navigate directly.
 */
package explore.ui

import androidx.navigation.NavController
import app.navigation4.BookSelectionSheet
import kotlin.jvm.internal.Lambda
import navigation.navigateIfNotCurrent
import selection.StackSelectionTarget
import switcher.StackSwitchTarget
import app.course.sync.TrackerBase

class ExploreNavigationAction(
    val sideEffect: TrackerBase,
    val effectRegistry: NavController?,
    val type: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Types 0 and 3 open the book selection sheet with createRoute(false), and any type
        // outside 0 to 6 opens it with createRoute(true). Types 1 and 2 behave identically.
        when (type) {
            0 -> {
                sideEffect.onSessionStart()
                if (effectRegistry != null) {
                    navigateIfNotCurrent(effectRegistry, BookSelectionSheet.createRoute(false).route)
                }
            }
            1 -> {
                sideEffect.onSessionStart()
                effectRegistry?.navigate("stack_card_type_filter_modal", null)
            }
            2 -> {
                sideEffect.onSessionStart()
                effectRegistry?.navigate("stack_card_type_filter_modal", null)
            }
            3 -> {
                sideEffect.onSessionStart()
                if (effectRegistry != null) {
                    navigateIfNotCurrent(effectRegistry, BookSelectionSheet.createRoute(false).route)
                }
            }
            4 -> {
                // The payload event is sent before onSessionStart, so the tracker receives it
                // first; with a null NavController both tracker calls still happen.
                sideEffect.sendEventWithPayload(StackSelectionTarget, ExploreActionMapper.stackSelectionContent)
                sideEffect.onSessionStart()
                if (effectRegistry != null) {
                    navigateIfNotCurrent(effectRegistry, "stack_selection_sheet")
                }
            }
            5 -> {
                // Same target route as type 4 but with the switch payload, and it navigates
                // unconditionally instead of checking the current destination.
                sideEffect.sendEventWithPayload(StackSwitchTarget, ExploreActionMapper.stackSwitchContent)
                sideEffect.onSessionStart()
                effectRegistry?.navigate("stack_selection_sheet", null)
            }
            6 -> {
                sideEffect.onSessionStart()
                if (effectRegistry != null) {
                    navigateIfNotCurrent(effectRegistry, "reset_course_progress_modal")
                }
            }
            else -> {
                sideEffect.onSessionStart()
                if (effectRegistry != null) {
                    navigateIfNotCurrent(effectRegistry, BookSelectionSheet.createRoute(true).route)
                }
            }
        }
    }
}
