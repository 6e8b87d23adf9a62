/*
 * Click action that first calls onSessionStart on the tracker and then asks the optional action
 * reference to navigate to a route built from the selected course ids. Mode 0 goes through the
 * onboarding choices sheet destination; every other mode builds a "selected_titles_dialog/" route
 * by hand. The session start always runs, but navigation is skipped when courseRepository is null.
 */
package app.course

import app.course.sync.TrackerBase
import app.encoding.encodeForRoute
import app.handlers.ActionRef
import app.navargs.encodeRouteItem
import app.navigation3.directionOf
import app.navigation4.OnboardingChoicesSheetDestination
import app.profile.question.ProfileQuestionState

class ClickHandler(
    private val navController: TrackerBase,
    private val courseRepository: ActionRef?,
    private val selectionViewModel: ProfileQuestionState,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Any nonzero mode, not only 1, takes the dialog branch below.
        if (mode == 0) {
            navController.onSessionStart()
            courseRepository?.navigate(
                OnboardingChoicesSheetDestination.createRoute(
                    selectionViewModel.selectedCourseIds.toTypedArray()
                ).route,
                null
            )
        } else {
            navController.onSessionStart()
            // Route argument is the id list written as an encoded "[a%2Cb]" array
            courseRepository?.navigate(
                directionOf(
                    "selected_titles_dialog/" + encodeForRoute(
                        "[" + selectionViewModel.selectedCourseIds.toTypedArray()
                            .joinToString("%2C", transform = encodeRouteItem) + "]"
                    )
                ).route,
                null
            )
        }
    }
}
