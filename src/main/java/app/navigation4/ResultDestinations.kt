package app.navigation4

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.results.ResultNavigation
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec

/** Receives, on [navBackStackEntry], the yes/no answer that [destination] sends back. */
@Composable
inline fun <reified D : DestinationSpec<*>> getFactory(navBackStackEntry: NavBackStackEntry, destination: Class<D>): ResultRecipient<D, Boolean> =
    ResultNavigation.resultRecipient(navBackStackEntry, destination)

/** The back stack entry of this destination, whose saved state holds the results sent to it. */
fun DestinationScope<*>.saved(): NavBackStackEntry = navBackStackEntry
