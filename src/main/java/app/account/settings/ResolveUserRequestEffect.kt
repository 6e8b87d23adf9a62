/*
 * Turns a nullable login result into view-model actions on the io dispatcher: a logged-in user is
 * stored with UserUpdated, partial or empty results clear it with UserUpdated(null), and null is
 * ignored.
 */
package app.account.settings

import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import app.units.DispatcherHolder as DataSource2
import app.content3.EmptyAction
import app.content3.LoggedInUser
import app.content3.PartiallyLoggedIn
import app.content3.Marker as ReceiveResult

suspend fun resolveUserRequestEffect(
    result : ReceiveResult?,
    viewModel: EditUserAccountViewModel,
    dispatchers: DataSource2
) = with(dispatchers) {
    when (result) {
        null -> {
            /*Ignore*/
        }

        is LoggedInUser -> {
            // Saved goes out only when a form is being edited, and it is always dispatched before
            // UserUpdated.
            if (viewModel.state().value.userForm != null) {
                viewModel.dispatch(Saved.instance, io)
            }
            viewModel.dispatch(UserUpdated(result), io)
        }

        is PartiallyLoggedIn, is EmptyAction -> {
            viewModel.dispatch(UserUpdated(null), io)
        }
    }
}
