package app.navigation4

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import app.settings2.ResetVideoTips
import com.landeto.redi.R
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import settingsstate.SettingsEvent

/**
 * The settings screen, opened from the main screen. It takes no arguments; its SettingsViewModel
 * comes from the dependencies built for this entry.
 */
object SettingsScreen : DirectionDestinationSpec {
    override val route: String = "settings_screen"

    override val baseRoute: String = "settings_screen"

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val arguments: List<NamedNavArgument> = emptyList()

    override val style: DestinationStyle = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SettingsRows(buildDependencies().require<SettingsViewModel>(), navController)
    }
}

/**
 * The about rows (app version, build, account id, the about licenses), the video tips reset and
 * sign out: each row shows its label, then its value or a button that sends the view model's event
 * or opens the destination.
 */
@Composable
internal fun SettingsRows(viewModel: SettingsViewModel, navController: NavController) {
    val state by viewModel.state.collectAsState()
    Column {
        Text(stringResource(R.string.settings_label_app_version))
        Text(state.about.appVersion)
        Text(stringResource(R.string.settings_label_build))
        Text(state.about.build)
        Text(stringResource(R.string.settings_label_account_id))
        Text(state.about.accountId)
        Text(stringResource(R.string.settings_label_about))
        Button(onClick = { navController.navigate(AboutLicensesDestination.route) }) { Text(stringResource(R.string.settings_button_view_about)) }
        Text("Tips")
        Button(onClick = { viewModel.send(ResetVideoTips.INSTANCE) }) { Text("Show Tips") }
        Text(stringResource(R.string.settings_label_sign_out))
        Button(onClick = { viewModel.send(SettingsEvent.SignOut) }) { Text(stringResource(R.string.settings_button_sign_out)) }
    }
}
