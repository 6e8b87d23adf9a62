package app.dashboard

import com.landeto.redi.data.progress.EmitProgressEventUseCase
import com.landeto.redi.data.user.UserRepository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.content3.ScreenIdentifiers as ContentItem
import app.units.DispatcherHolder as DispatcherProvider
import app.units.TimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.analytics.events2.CardProgressRepository as ContentRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Suspending lambda that emits the user flow paired with a progress event use case for the given content.
 */
class EmitProgressLambda(
    private val contentRepository: ContentRepository,
    private val scope: CoroutineScope,
    private val userRepository: UserRepository,
    private val viewModel: DashboardViewModel,
    private val dispatchers: DispatcherProvider,
    private val timeProvider: TimeProvider
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * The value must be a ContentItem, otherwise the cast throws ClassCastException.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val content = value as ContentItem
        val useCase = EmitProgressEventUseCase(content, contentRepository, scope)
        // Progress events are only emitted for content opened in the app (not by a deep link) outside a study session.
        val emitUseCase = if (!content.isDeeplink && content.sessionId == null) useCase else null
        // The awards are observed with the NetworkFirst policy.
        val userFlow = userRepository.observeAwards(FetchPolicy.NetworkFirst).map { Result.success(it) }.distinctUntilChanged()
        // When the content fails the check above, AwardsCollectionLambda receives null in place of
        // the use case. emitAll suspends until the user flow completes.
        collector.emitAll(userFlow.mapLatest(AwardsCollectionLambda(viewModel, dispatchers, emitUseCase, timeProvider)::invoke))
    }
}
