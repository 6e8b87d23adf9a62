package app.navigation4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.results.EntryScope
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * What the destinations build from their scope: a navigator bound to their back stack entry and
 * the recipient of another destination's result.
 */
object CoroutineUtils {

    /** A navigator over [navController] that acts only while [navBackStackEntry] is resumed. */
    @Composable
    fun rememberNavControllerHolder(
        navController: NavController,
        destination: DestinationSpec<*>,
        navBackStackEntry: NavBackStackEntry,
    ): DestinationsNavigator = remember(navController, destination, navBackStackEntry) {
        NavControllerHolder(navController, navBackStackEntry)
    }

    /** Receives, on [navBackStackEntry], the [R] result that [destination] sends back. */
    @Composable
    inline fun <reified D : DestinationSpec<*>, reified R> resultRecipient(
        navBackStackEntry: NavBackStackEntry,
        @Suppress("UNUSED_PARAMETER") destination: Class<D>,
    ): ResultRecipient<D, R> = EntryScope(navBackStackEntry).resultRecipient<D, R>()
}
