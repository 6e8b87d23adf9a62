/*
 * Reacts to the view model's current uiState when invoked. It dismisses the progress tracker and
 * then runs study navigation, failure reporting, sign-up or OTP-cancel handling. A null uiState,
 * or any other state, does nothing.
 */
package app.login2

import android.content.Context
import app.destinations.ProfileDestination
import app.navigation.navigateTo
import app.paging.ActionRef
import app.paging.NavAction
import app.study.Step
import app.course.sync.TrackerBase
import app.util.withActivity
import com.landeto.redi.ui.screen.auth.login.LoginViewModel

class LoginResultAction(
    private val viewModel: LoginViewModel,
    private val onStudy: () -> Unit,
    private val navController: ActionRef,
    private val progress: TrackerBase,
    private val onAuthFailure: (String) -> Unit,
    private val context: Context,
    private val onSignUp: () -> Unit,
    private val onOtpCancel: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.state.value.uiState?.let {
            when {
                // onStudy runs first. Navigation then goes to the profile route for
                // Step.STUDY_COURSES with flag set, and the tracker is dismissed only after
                // navigating.
                it == UiState.Study -> {
                    onStudy()
                    navController.navigateTo(
                        ProfileDestination.route(
                            route = Step.STUDY_COURSES,
                            flag = true
                        )
                    )
                    progress.dismiss()
                }

                it is LoginState -> {
                    // For new users only, the tracker is given DefaultStateFactory before it is
                    // dismissed, so it gets a fresh DefaultState.
                    if (viewModel.state.value.isNewUser) {
                        progress.dispatch(DefaultStateFactory)
                    }
                    progress.dismiss()
                    // The failure message text goes to the callback after dismissal, and the
                    // NavAction runs last through the activity obtained from context.
                    onAuthFailure(it.message.text)
                    withActivity(context, NavAction(navController, 1))
                }

                it == LoginModes.SignUp -> {
                    progress.dismiss()
                    onSignUp()
                }

                it == LoginModes.Cancel -> {
                    progress.dismiss()
                    onOtpCancel()
                }
            }
        }
    }
}
