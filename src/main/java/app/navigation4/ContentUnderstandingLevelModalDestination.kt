/*
 * Registers a content understanding level modal as a destination with no arguments, shown as a
 * bottom sheet. Its screen reports an Int result back through a result back navigator.
 */
package app.navigation4

import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.scope.DestinationScope
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.units.ContentUnderstandingLevelModal

object ContentUnderstandingLevelModalDestination : DirectionDestinationSpec {
    override val route: String = "content_understanding_level_modal"

    override val baseRoute: String = "content_understanding_level_modal"

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val arguments: List<NamedNavArgument> = emptyList()

    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Typed as Int, so any screen that listens for this modal's result must expect an Int.
        val resultNavigator = resultBackNavigator<Int>()
        ContentUnderstandingLevelModal(
            navigator = resultNavigator
        )
    }

    /**
     * There is nothing to parse, so any bundle, including null, yields Unit.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

}
