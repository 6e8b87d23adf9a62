package app.home

import com.landeto.redi.ui.home.TopLevelViewModel

internal suspend fun initialLoad(vm: TopLevelViewModel) {
    vm.reduce(HideSpinner, vm.dispatcherProvider.io)
}
