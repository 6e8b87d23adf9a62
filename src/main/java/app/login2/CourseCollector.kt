/*
 * Turns one incoming value into a stream and forwards every element to the given collector,
 * choosing the source by mode. Mode 0 builds the login flow on the IO dispatcher and re-emits it.
 * Other modes pair the merging event with each onboarding session and cached user state as a
 * Triple.
 */
package app.login2

import app.content3.LoggedInUser
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.data.onboarding.OnboardingSession
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

/**
 * mode picks the branch: 0 expects a LoginUiState value and any other mode expects
 * OnboardedLoginRequiresMerging. A mismatched value throws ClassCastException.
 */
class CourseCollector(
    private val viewModel: LoginViewModel,
    val mode: Int,
) {
    suspend fun collect(
        collector: FlowCollector<Any>,
        value: Any
    ) {
        when (mode) {
            0 -> {
                // withContext covers only building the flow on Dispatchers.IO. emitAll then
                // collects its elements in the caller's context.
                val flow = withContext(Dispatchers.IO, FetchLoginFlowProducer(viewModel, value as LoginUiState, null) as suspend CoroutineScope.() -> Flow<Any>)
                collector.emitAll(flow)
            }
            else -> {
                val event = value as OnboardedLoginRequiresMerging
                // A failing data store read emits the default session in place of an error, so
                // combine still receives a session value.
                val preferenceValues = viewModel.onBoardingRepository.dataStore.data.catch { emit(OnboardingSession.getDefaultInstance()) }
                val courses = viewModel.userRepository.observeUser(FetchPolicy.CacheFirst)
                val courseValues = courses.filterIsInstance<LoggedInUser>().mapNotNull { it.userState }
                // Users that are not LoggedInUser, or that have no userState, are dropped first.
                // combine emits only after both sources have produced a value, and again whenever
                // either one changes.
                val combined = combine(preferenceValues, courseValues) { session, userState -> Triple(event, session, userState) }
                collector.emitAll(combined)
            }
        }
    }
}
