/*
 * Runs one navigation step picked by the type code fixed at construction. Type 17 opens the login
 * route and 13 and 14 open settings. Type 15 empties SharedScopeHolder's scope, then goes up. The
 * listed codes go up. Any other code pops the back stack.
 */
package achievement.ui

import app.layout.SharedScopeHolder
import app.navigation4.LoginDestination
import app.navigation4.SettingsScreen
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as ProfileNavigator

class ActionRunner(val action: ProfileNavigator, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            17 -> {
                val destination = LoginDestination.buildRoute(null, null, false, false)
                action.navigate(destination)
                return
            }

            14, 13 -> {
                action.navigate(SettingsScreen)
                return
            }

            15 -> {
                // Clear the shared state before leaving the screen.
                SharedScopeHolder.scope.value = emptyMap<Any?, Any?>()
                action.navigateUp()
                return
            }

            25, 26, 24, 23, 22, 21, 20, 19, 18, 10, 7, 6, 5, 4, 1, 0 -> {
                action.navigateUp()
                return
            }

            else -> {
                // Codes missing from every list above, such as 2, 3 or 11, end up here.
                action.popBackStack()
                return
            }
        }
    }
}
