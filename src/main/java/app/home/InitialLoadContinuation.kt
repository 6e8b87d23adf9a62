/*
 * Hides the spinner by dispatching HideSpinner with the IO dispatcher.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel

internal suspend fun initialLoad(vm: TopLevelViewModel) {
    vm.dispatch(HideSpinner.INSTANCE, vm.dispatcherProvider.io)
}
