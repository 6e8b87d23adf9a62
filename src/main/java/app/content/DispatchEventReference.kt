/*
 * Forwards each FilterEvent to the view model's dispatch, suspending until that call returns.
 */
package app.content

import com.landeto.redi.ui.components.contentCardList.ContentCardGridViewModel

class DispatchEventReference(
    private val viewModel: ContentCardGridViewModel,
) : suspend (FilterEvent) -> Unit {

    override suspend fun invoke(event: FilterEvent) {
        viewModel.dispatch(event)
    }
}
