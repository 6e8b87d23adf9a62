/*
 * Reacts to one app state by calling the auth and top-level view models. A pending logout calls
 * clearAllDefault. A completed startup selects the user's course or reports missing onboarding. A
 * progress state starts watching cached user data for a course. Other states do nothing.
 */
package app.home

import app.auth.AuthState
import app.auth.AuthViewModel
import app.textfield.ComposeUtils
import app.units.DispatcherHolder
import com.landeto.redi.ui.home.TopLevelViewModel
import timber.log.Timber
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TopLevelStateHandler(
    private val repository: AuthViewModel,
    private val viewModel: TopLevelViewModel
){

    suspend fun handle(state:AppState){
        if (state == LogoutPending.INSTANCE){
            Timber.d("TLVM logout")
            repository.clearAllDefault()
        }
        else if (state == StartupCompleteAwaitingUserState.INSTANCE) {
            // The auth state value is cast directly, so a value that is not an AuthState throws. A
            // null user, user state or course id anywhere in the chain falls through to
            // MissingOnboarding.
            ComposeUtils.toLoggedInUser((repository.state().value as AuthState).user)?.userState?.courseId?.let {
                viewModel.dispatch(CourseSelected2(it))
            } ?: viewModel.dispatch(MissingOnboarding.INSTANCE)

        } else if (state is ProgressMarker) {
            // While a progress state waits, the cached user's course (once it has one) selects it.
            val userChanges = viewModel.userRepository.observeUser(FetchPolicy.CacheOnly)
                .map { ComposeUtils.toLoggedInUser(it)?.userState?.courseId }.distinctUntilChanged().filterNotNull()
            // Because distinctUntilChanged runs before filterNotNull, the ids A, A, null, B
            // dispatch A then B. The dispatch runs on the io dispatcher within the view model
            // scope, and each call starts another collector.
            userChanges.onEach { viewModel.dispatch(CourseSelected2(it)) }
                .flowOn((viewModel.dispatcherProvider as DispatcherHolder).io)
                .launchIn(viewModel.viewModelScope)
        }
    }
}
