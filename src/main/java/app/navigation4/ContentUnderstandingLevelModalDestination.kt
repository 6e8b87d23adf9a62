package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.units.ContentUnderstandingLevelModal

/**
 * Takes no arguments, so the route is the bare name and parseArguments returns Unit.
 */
object ContentUnderstandingLevelModalDestination : NoArgsScreenDestination {
    override val route: String = "content_understanding_level_modal"

    override val name: String = "content_understanding_level_modal"

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val arguments: List<NamedNavArgument> = emptyList()

    override val transition: fm.d_2 = fk.f_2.e

    @Composable
    override fun em.c_2.Content() {
        // Unlike the other screens, this one builds the result navigator directly from the
        // receiver, without casting it to em.f_2.
        val resultNavigator = to.i2_2.V0(this.e(), this.d(), this.c())
        ContentUnderstandingLevelModal(
            navigator = resultNavigator
        )
    }

    override fun parseArguments(bundle: Bundle?): Any = Unit

}
