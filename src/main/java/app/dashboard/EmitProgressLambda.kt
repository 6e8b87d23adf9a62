package app.dashboard

import com.landeto.redi.data.progress.EmitProgressEventUseCase
import com.landeto.redi.data.user.UserRepository

import app.context.g_2
import content.ContentItem
import dispatch.DispatcherProvider
import app.units.TimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import repository.ContentRepository
import vb.a_2

/**
 * Suspending lambda that emits the user flow paired with a progress event use case for the given content.
 */
class EmitProgressLambda(
    private val contentRepository: ContentRepository,
    private val scope: CoroutineScope,
    private val userRepository: UserRepository,
    private val viewModel: ContentViewModel,
    private val dispatchers: DispatcherProvider,
    private val timeProvider: TimeProvider
) {

    /**
     * The value must be a ContentItem, otherwise the cast throws ClassCastException.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val content = value as ContentItem
        val useCase = EmitProgressEventUseCase(content, contentRepository, scope)
        // Progress events are only emitted for content that is not completed and has no recorded progress.
        val emitUseCase = if (!content.completed && content.progress == null) useCase else null
        // User data is observed with the NetworkFirst policy.
        val userFlow = a_2.D0(userRepository.observeUserData(g_2.NetworkFirst))
        // When the content fails the check above, ProgressEventLambda receives null in place of
        // the use case. emitAll suspends until the user flow completes.
        collector.emitAll(a_2.c1(ProgressEventLambda(viewModel, dispatchers, emitUseCase, timeProvider, null), userFlow))
    }
}
