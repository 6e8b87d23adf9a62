/*
 * Keeps the arguments of a course screen and, when invoked as a two-argument composable function,
 * calls showAuthChoice for branch 0 or OnboardingSummary for any other branch with the same seven
 * values. Both calls receive changedFlags with its lowest bit set through updateChangedFlags, and
 * defaultFlags unchanged; the changed argument of render is not read.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.landeto.redi.ui.screen.popup.onboarding.OnboardingCourseDataViewModel
import app.ui3.ScreenComposables
import dialog.DialogEventSink
import kotlin.jvm.internal.Lambda
import screens.OnboardingComposables

/**
 * Runs one of two course screens again with its saved arguments.
 */
class CourseLambda(
    private val courseId: String,
    private val index: Int,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val viewModel: OnboardingCourseDataViewModel,
    private val onAction: DialogEventSink,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val branch: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    fun render(composer: Composer?, changed: Int) {
        // Only 0 picks showAuthChoice; every other branch value, negative ones included, shows the
        // summary.
        when (branch) {
            0 -> OnboardingComposables.showAuthChoice(
                courseId,
                index,
                title,
                subtitle,
                description,
                viewModel,
                onAction,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            else -> ScreenComposables.OnboardingSummary(
                courseId,
                index,
                title,
                subtitle,
                description,
                viewModel,
                onAction,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }

    /**
     * This is the entry point callers of the Function2 reach; it forwards both arguments to render
     * unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
