/*
 * Runs the update check, then dispatches its outcome as a VersionCheckResult with the IO
 * dispatcher.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import app.deck.VersionChecker
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.handleResult(vm: TopLevelViewModel, result: VersionChecker) {
    val vcr = result.checkForUpdate()
    var ioDispatcher = vm.dispatcherProvider.io
    vm.dispatch(VersionCheckResult(vcr), ioDispatcher)
}
