package app.home

import app.auth.AuthState
import app.auth.AuthViewModel
import app.textfield.ComposeUtils
import app.units.DispatcherHolder
import com.landeto.redi.ui.home.TopLevelViewModel
import timber.log.Timber

class TopLevelStateHandler(
    private val repository: AuthViewModel,
    private val viewModel: TopLevelViewModel
){

    /**
     * Only these three states are handled; any other state does nothing.
     */
    suspend fun handle(state:AppState){
        if (state == LogoutPending.INSTANCE){
            Timber.d("TLVM logout")
            repository.clearAllDefault()
        }
        else if (state == StartupCompleteAwaitingUserState.INSTANCE) {
            // Casts the auth state value to AuthState, which throws otherwise. A missing user,
            // userState or courseId sends MissingOnboarding instead.
            ComposeUtils.toLoggedInUser((repository.state().value as AuthState).user)?.userState?.courseId?.let {
                viewModel.dispatch(CourseSelected2(it))
            } ?: viewModel.dispatch(MissingOnboarding.INSTANCE)

        } else if (state is ProgressMarker) {
            val userChanges = vb.a_2.H0(
                vb.a_2.D0(g0.e5_2(viewModel.userRepository.observeUser(b7.g_2.CacheOnly), 28))
            )
            vb.a_2.a1(
                vb.a_2.P0(
                    vb.a_2.k1(UserUpdateHandler(viewModel, null), userChanges),
                    (viewModel.dispatchers as DispatcherHolder).dispatcher
                ),
                to.i0.a1(viewModel)
            )
        }
    }
}
