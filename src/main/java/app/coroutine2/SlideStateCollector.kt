/*
 * Turns each emitted triple of screen id, screen size and flag into a loaded card for the
 * downstream collector. A null id or a null flag throws IllegalArgumentException before any load
 * starts. A failed load is dispatched to the view model as LoadingError and then emitted
 * downstream as null.
 */
package app.coroutine2

import app.content5.Card
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.content3.ScreenIdentifiers

class SlideStateCollector(
    private val downstream: FlowCollector<Card?>,
    private val viewModel: SlideStateViewModel
) : FlowCollector<Triple<ScreenIdentifiers?, Int, Boolean?>> {

    override suspend fun emit(value: Triple<ScreenIdentifiers?, Int, Boolean?>) {
        val screenIdentifier = value.first ?: throw IllegalArgumentException("Required value was null.")
        val screenSize = value.second
        if (value.third == null) {
            throw IllegalArgumentException("Required value was null.")
        }

        val loadCard = viewModel.cardRepository.loadCourse(
            screenIdentifier,
            screenSize = screenSize,
        ).getOrElse { t ->
            viewModel.dispatch(LoadingError(t))
            null
        }

        downstream.emit(loadCard)
    }
}
