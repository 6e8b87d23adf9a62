/*
 * Dispatches the Saved action to the view model on the io dispatcher, and does nothing else.
 */
package app.account.settings

import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import app.units.DispatcherHolder as DataSource2

suspend fun clearErrorsEffect(
    viewModel: EditUserAccountViewModel,
    dispatchers: DataSource2
) {
    viewModel.dispatch(Saved.instance, dispatchers.io)
}
