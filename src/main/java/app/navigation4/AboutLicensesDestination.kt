/*
 * Registers an argument-free destination at the fixed route "about_licenses" that shows
 * AboutLicensesScreen with the default style and no deep links; route reads baseRoute, so the two
 * always stay equal.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

internal object AboutLicensesDestination : DirectionDestinationSpec {
    override val baseRoute: String
        get() = "about_licenses"
    override val route: String
        get() = AboutLicensesDestination.baseRoute
    override val arguments: List<NamedNavArgument> = listOf()
    override val deepLinks: List<NavDeepLink> = listOf()

    @Composable
    override fun DestinationScope<Unit>.Content() {
        AboutLicensesScreen()
    }

    override val style: DestinationStyle = DestinationStyle.Default

    /**
     * With no arguments, any bundle, including null, maps to Unit.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit
}
