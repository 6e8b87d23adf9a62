package app.results

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.scope.resultBackNavigator as libraryResultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient as libraryResultRecipient

/**
 * The navigation library's results as the modal and sheet destinations send and receive them: a
 * yes/no answer (confirmed or dismissed), keyed by the sending destination's class.
 */
object ResultNavigation {

    /** Receives, on [navBackStackEntry], the answer that [destination] sends back. */
    @Composable
    inline fun <reified D : DestinationSpec<*>> resultRecipient(
        navBackStackEntry: NavBackStackEntry,
        @Suppress("UNUSED_PARAMETER") destination: Class<D>,
    ): ResultRecipient<D, Boolean> = EntryScope(navBackStackEntry).libraryResultRecipient<D, Boolean>()

    /** Sends the answer of [destination] back to the entry below it. */
    @Composable
    fun resultBackNavigator(
        destination: DestinationSpec<*>,
        navController: NavController,
        navBackStackEntry: NavBackStackEntry,
    ): ResultBackNavigator<Boolean> =
        EntryScope(navBackStackEntry, destination, navController).libraryResultBackNavigator<Boolean>()
}

/** [ResultNavigation.resultBackNavigator] with the entry before the controller. */
@Composable
fun resultBackNavigator(
    destination: DestinationSpec<*>,
    navBackStackEntry: NavBackStackEntry,
    navController: NavController,
): ResultBackNavigator<Boolean> = ResultNavigation.resultBackNavigator(destination, navController, navBackStackEntry)
