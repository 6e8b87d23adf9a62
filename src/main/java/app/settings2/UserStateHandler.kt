/*
 * Maps the user state to a UserUpdated action: only LoggedInUser passes its value on, while
 * partial and empty states clear it to null. An empty state also dispatches AbstractContent
 * afterwards, both on io.
 */
package app.settings2

import app.content3.Marker
import app.content3.EmptyAction
import app.content3.PartiallyLoggedIn
import app.content3.LoggedInUser
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.settings.SettingsViewModel

class UserStateHandler(
    private val viewModel: SettingsViewModel,
    private val context: DispatcherHolder
) {
    suspend fun handle(user: Marker) {
        // The when has no else, so the compiler requires it to cover every Marker subtype.
        val action = when (user) {
            is LoggedInUser -> UserUpdated(user)
            is PartiallyLoggedIn -> UserUpdated(null)
            is EmptyAction -> UserUpdated(null)
        }

        viewModel.dispatch(action, context.io)

        // Runs after the null user update, so the clear is dispatched first.
        if (user is EmptyAction) {
            viewModel.dispatch(AbstractContent, context.io)
        }
    }
}
