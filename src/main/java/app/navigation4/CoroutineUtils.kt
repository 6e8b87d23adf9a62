package app.navigation4

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.results.EntryScope
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * What the destinations build from their scope: a navigator bound to their back stack entry,
 * view models kept by that entry, and the recipient of another destination's result.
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

    /**
     * The [viewModelClass] view model kept by [navBackStackEntry], made by the activity's view
     * model factory (the app's generated one).
     */
    @Composable
    fun <VM : ViewModel> rememberViewModel(navBackStackEntry: NavBackStackEntry, viewModelClass: Class<VM>): VM =
        viewModel(
            modelClass = viewModelClass,
            viewModelStoreOwner = navBackStackEntry,
            factory = LocalContext.current.defaultFactoryOwner()?.defaultViewModelProviderFactory,
        )

    /** Receives, on [navBackStackEntry], the [R] result that [destination] sends back. */
    @Composable
    inline fun <reified D : DestinationSpec<*>, reified R> resultRecipient(
        navBackStackEntry: NavBackStackEntry,
        @Suppress("UNUSED_PARAMETER") destination: Class<D>,
    ): ResultRecipient<D, R> = EntryScope(navBackStackEntry).resultRecipient<D, R>()

    private tailrec fun Context.defaultFactoryOwner(): HasDefaultViewModelProviderFactory? = when (this) {
        is HasDefaultViewModelProviderFactory -> this
        is ContextWrapper -> baseContext.defaultFactoryOwner()
        else -> null
    }
}
