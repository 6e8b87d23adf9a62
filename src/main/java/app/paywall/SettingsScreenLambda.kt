/*
 * Supplies the Compose pieces of the settings screen, all built around one navigation provider:
 * the settings content, that content inside a large-shaped surface for the regular layout, and a
 * header. The header shows a tablet tab header or a menu top bar, chosen from the grid dimensions.
 * Both kinds of header open the drawer on click.
 */
package app.paywall

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.layout.v
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.gridDimensions
import app.icons.menuIcon
import app.input.MenuTopBar
import app.navigation.GlobalNavigationProvider
import app.routes.MainTabHeaderDefaultsTablet
import app.settings.SettingsContent
import com.landeto.redi.R
import o6.f_2

class SettingsScreenLambda(
    private val navigationController: GlobalNavigationProvider,
) {
    @Composable
    fun RenderContent() {
        SettingsContent(navigationController = navigationController)
    }

    @Composable
    fun RenderRegularScreen() {
        Surface(
            modifier = Modifier.v(f_2.J, false).t(447.dp),
            shape = MaterialTheme.shapes.large,
        ) {
            RenderContent()
        }
    }

    @Composable
    fun RenderHeader() {
        // Both branches pad the end by the grid's horizontal margin and use the same title
        // resource.
        if (gridDimensions().isTablet) {
            // remember, keyed on navigationController, keeps the same click lambda across
            // recompositions and rebuilds it only when the provider changes.
            MainTabHeaderDefaultsTablet.TabHeader(
                Modifier.padding(end = gridDimensions().horizontalMargin),
                title = stringResource(R.string.settings_button_title),
                onClick = remember(navigationController) { { navigationController.navigateToDrawer() } },
            )
        } else {
            MenuTopBar(
                modifier = Modifier.padding(end = gridDimensions().horizontalMargin),
                painter = painterResource(id = menuIcon()),
                title = stringResource(R.string.settings_button_title),
                menuClickHandler = remember(navigationController) { { navigationController.navigateToDrawer() } },
            )
        }
    }
}
