/*
 * Passes all twenty parameters, unchanged and in the same order, to CardUtils.OnboardingScreen. No
 * state is kept and no work is done here.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import app.home.InitState
import app.errors.ErrorHandler
import app.flow.SelectionCallback
import app.learn.LearnState
import app.progress.ProgressState
import app.ui4.CardUtils
import explore.ui.CourseState

@Composable
fun OnboardingScreenContentRestart(modifier: androidx.compose.ui.Modifier, result: InitState, uiState: LearnState, onStateChange: Function1<LearnState, Unit>, courseOptions: CourseState, onCourseSelected: Function1<CourseState, Unit>, layoutConfig: ProgressState, onLayoutChange: Function1<ProgressState, Unit>, items: List<MediaAsset>, scaffoldState: HomeTab, onClick: Function1<ContentOrderHelper, Unit>, onPrimaryAction: Function2<SelectionCallback.Card, Int, Unit>, onSecondaryAction: Function2<SelectionCallback.Card, Int, Unit>, onTertiaryAction: Function2<SelectionCallback.Card, Int, Unit>, onDismiss: Function1<SelectionCallback.Card, Unit>, onRetry: Function0<Unit>, onNavigate: Function2<Boolean, String, Unit>, extras: Map<String, String>, enabled: Boolean, errorHandler: ErrorHandler) {
    // The arguments are positional, so reordering either parameter list can silently swap
    // same-typed values. The three Function2 card actions could trade places without a compile
    // error.
    CardUtils.OnboardingScreen(modifier, result, uiState, onStateChange, courseOptions, onCourseSelected, layoutConfig, onLayoutChange, items, scaffoldState, onClick, onPrimaryAction, onSecondaryAction, onTertiaryAction, onDismiss, onRetry, onNavigate, extras, enabled, errorHandler)
}
