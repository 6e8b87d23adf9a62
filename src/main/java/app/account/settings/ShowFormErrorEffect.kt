/*
 * Wraps the given action in ErrorForUser and dispatches it to the view model on the io dispatcher.
 */
package app.account.settings

import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import app.units.DispatcherHolder as DataSource2
import app.content3.Action as Content3

suspend fun showFormErrorEffect(
    error: Content3,
    viewModel: EditUserAccountViewModel,
    dispatchers: DataSource2
) {
    viewModel.dispatch(ErrorForUser(error), dispatchers.io)
}
