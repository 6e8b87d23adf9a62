package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import app.ui3.StackConfirmationSheet

object StackConfirmationSheetDestination : ScreenDestination {
    /**
     * onDismissPopCount is a query parameter, yet parseArguments still requires a value in the
     * bundle and throws without one.
     */
    const val ROUTE: String = "stack_confirmation_sheet?onDismissPopCount={onDismissPopCount}"
    override val route: String = ROUTE

    override val name: String = "stack_confirmation_sheet"

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("onDismissPopCount") {
                this.type = zl.c_2.l
            }
        )

    override val transition: fm.d_2 = fk.f_2.e

    @Composable
    override fun em.c_2.Content() {
        with(this as em.f_2) {
            val backStackEntry = this@with.f()
            // The cast relies on parseArguments having returned StackConfirmationSheetArgs for
            // this route.
            val args = this@with.i() as StackConfirmationSheetArgs
            // The view model is looked up by class through the back stack entry. The cast assumes
            // that lookup returns a LearnViewModelV2.
            val viewModel = backStackEntry.b(LearnViewModelV2::class) as LearnViewModelV2
            val navigator = this@with.h()
            val resultNavigator = to.i2_2.V0(this@with.e(), this@with.d(), this@with.c())
            StackConfirmationSheet(
                viewModel = viewModel,
                navigator = navigator,
                onDismissPopCount = args.onDismissPopCount,
                resultNavigator = resultNavigator
            )
        }
    }

    override fun parseArguments(bundle: Bundle?): Any {
        val onDismissPopCount = zl.c_2.l.f(bundle, "onDismissPopCount")
            ?: throw RuntimeException("'onDismissPopCount' argument is not mandatory and not nullable but was not present!")
        return StackConfirmationSheetArgs(
            onDismissPopCount = onDismissPopCount
        )
    }

}
