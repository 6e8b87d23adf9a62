package app.navigation2

import app.content3.UserState
import app.login2.SuspendingStep
import app.units.DispatcherHolder
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.ui.screen.main.UserOnboardingCheckerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The onboarding check UserOnboardingCheckerViewModel runs for each splash event: a signed-out
 * user goes to LoggedOut; a signed-in one to the destination its user state asks for; once that
 * is home, the user's awards tell whether the newbie video is still due.
 */
class OnboardingCheckSuspend(
    private val userRepository: UserRepository,
    private val viewModel: UserOnboardingCheckerViewModel,
    private val dispatcherHolder: DispatcherHolder,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, event: Any?) {
        val users = userRepository.observeUser(FetchPolicy.CacheFirst)
            .onEach { OnboardingCompletionCollector(it, viewModel, dispatcherHolder) } as Flow<Any?>
        val resolve = RouteDestinationResolver(null) as suspend (UserState) -> Destination
        // Signed-in users (13) and their user state (16) give the destination to go to.
        val destinations = (SuspendingStep(SuspendingStep(users, 13), 16) as Flow<UserState?>)
            .filterNotNull()
            .map(resolve)
            .onEach { OnboardingStepCollector(it, viewModel, dispatcherHolder) } as Flow<Any?>
        // At home (14), the awards' result (17, failures dropped) tells whether they hold
        // NOT_A_NEWBIE (18), that is whether the newbie video was seen.
        val awards = (SuspendingStep(destinations, 14) as Flow<Any?>)
            .map { userRepository.getAwards(FetchPolicy.NetworkFirst) } as Flow<Any?>
        val results = (SuspendingStep(awards, 17) as Flow<Any?>).filterNotNull()
        val seen = SuspendingStep(results, 18) as Flow<Boolean>
        collector.emitAll(seen.onEach { OnboardingFlagCollector(it, viewModel, dispatcherHolder) })
    }
}
