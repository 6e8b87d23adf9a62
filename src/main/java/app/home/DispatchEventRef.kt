package app.home

import com.landeto.redi.ui.home.TopLevelViewModel

// Reference to TopLevelViewModel.dispatchEvent bound to a view model.
class DispatchEventRef(private val viewModel: TopLevelViewModel, private val mode: Int) : (TopLevelEvent) -> Unit {
    /**
     * Every event is forwarded unchanged, whatever mode is given.
     */
    override fun invoke(event: TopLevelEvent) {
        viewModel.dispatch(event)
    }
}
