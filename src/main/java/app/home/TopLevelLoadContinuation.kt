/*
 * Flow transforms for the top-level view model, chosen by index. Index 0 turns a MainScreenState
 * into the live course stream for its courseId. Other indexes inspect a course Result and emit
 * LoggedInBookNotAvailable only on failure.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.distinctUntilChanged

class TopLevelLoadContinuation(
    @JvmField val viewModel: TopLevelViewModel,
    @JvmField val index: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (index) {
            0 -> {
                val courseId = (value as MainScreenState).courseId
                // A null courseId throws IllegalArgumentException here.
                require(courseId != null)
                val courseFlow = viewModel.courseRepository.observe(courseId)
                val mappedFlow = courseFlow.distinctUntilChanged()
                // emitAll suspends until the observed flow completes, and equal consecutive
                // courses are emitted only once.
                collector.emitAll(mappedFlow)
            }

            else -> {
                val course = value as Result<*>
                // A course that does not load leaves the signed-in user without a book.
                if (course.isFailure) collector.emit(LoggedInBookNotAvailable.INSTANCE)
            }
        }
    }
}
