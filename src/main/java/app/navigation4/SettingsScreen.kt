package app.navigation4

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import app.content3.ItemSize
import app.content3.ThemeMode
import app.di.RemoteFeatureFlags
import analytics.AnalyticsEvent
import analytics.ColorThemeProperties
import analytics.InitiationSource
import analytics.LogoutInfoProperties
import analytics.TextSizeProperties
import analytics.Properties2
import app.settings.ui.OpenSupportLinkAction
import app.settings.ui.SettingChangeLambda
import app.settings2.ResetVideoTips
import app.settings2.SetDarkMode
import app.settings2.SettingsEventHandler
import app.settings2.UseSystemTextSize
import com.landeto.redi.R
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import navigation.ActionRef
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
 * The account's email (and, while the remote flag accountSettingsEnabled is on, Update account to
 * the account editor), the dark mode, the text size (system size switch and manual size slider),
 * the email notifications switch (the dark mode, both switches, the slider, Update account and Sign
 * out also log to analytics), Reset progress to the course progress reset modal (which shares
 * this screen's view model); then the about rows (app version, build, account id, the about
 * licenses), the video tips reset, the help and privacy policy pages (their taps logged too) and
 * sign out: each row shows its label, then its value or a button that sends the view model's
 * event or opens the destination.
 */
@Composable
internal fun SettingsRows(viewModel: SettingsViewModel, navController: NavController) {
    val state by viewModel.state.collectAsState()
    val accountSettingsEnabled = remember { RemoteFeatureFlags().accountSettingsEnabled }
    // The text size slider and the email switch send their setting and log it to analytics, as the
    // settings rows do (SettingRowLambda: SettingChangeLambda over the settings'
    // analytics handler), and so does the system text size switch (its EventHandler kind 9: the
    // size logged is "System" or the manual size); a dark mode chosen logs the label shown (the
    // dark mode row's chooser, DispatchLambda kind 18); Update account and Sign out log their tap
    // too (its SwitchLambda cases).
    val context = LocalContext.current
    val trackEvent = remember(context) { SettingsEventHandler((context as MainActivity).analyticsService, context, 0) }
    val onSettingChanged: (AnalyticsEvent, Any) -> Unit = { event, properties -> trackEvent(event, properties as Properties2) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.settings_placeholder_email))
        Text(state.user?.email ?: "")
        if (accountSettingsEnabled) {
            Button(onClick = { trackEvent(AnalyticsEvent.SETTINGS_ACCOUNT_UPDATE_TAPPED, null); navController.navigate(EditUserAccountDestination.route) }) { Text(stringResource(R.string.settings_button_update_account)) }
        }
        Text(stringResource(R.string.settings_label_dark_mode))
        Text(state.settings.appearance.darkMode.name)
        for (mode in ThemeMode.values()) {
            Button(onClick = { viewModel.send(SetDarkMode(mode)); trackEvent(AnalyticsEvent.SETTINGS_COLOR_THEME_CHANGED, ColorThemeProperties(mode.name)) }) { Text(mode.name) }
        }
        SettingsSwitch(stringResource(R.string.settings_label_use_system_text_size), state.settings.appearance.useSystemTextSize) {
            viewModel.send(UseSystemTextSize(it))
            trackEvent(AnalyticsEvent.SETTINGS_TEXT_SIZE_CHANGED, TextSizeProperties(if (it) "System" else state.settings.appearance.manualTextSize.name))
        }
        Text(stringResource(R.string.settings_label_text_size))
        Slider(
            value = state.settings.appearance.manualTextSize.ordinal.toFloat(),
            onValueChange = SettingChangeLambda(viewModel::send, onSettingChanged, 0),
            valueRange = 0f..ItemSize.values().lastIndex.toFloat(),
            steps = ItemSize.values().size - 2,
        )
        Text(
            stringResource(
                when (state.settings.appearance.manualTextSize) {
                    ItemSize.EXTRA_SMALL -> R.string.content_size_xsmall
                    ItemSize.SMALL -> R.string.content_size_small
                    ItemSize.MEDIUM -> R.string.content_size_medium
                    ItemSize.LARGE -> R.string.content_size_large
                    ItemSize.EXTRA_LARGE -> R.string.content_size_xlarge
                    ItemSize.EXTRA_EXTRA_LARGE -> R.string.content_size_xxlarge
                }
            )
        )
        SettingsSwitch(stringResource(R.string.settings_label_notification_email), state.settings.notifications.enableEmail, SettingChangeLambda(viewModel::send, onSettingChanged, 1))
        Text(stringResource(R.string.your_progress_label))
        Button(onClick = { navController.navigate(ResetCourseProgressModalDestination.route) }) { Text("Reset progress") }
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
        // The help and privacy policy rows, after the tips as ScreenContentLambda2 places them, open
        // their page and track the tap through OpenSupportLinkAction (ScreenContentLambda2 case 11:
        // LinkItemClick(context, onNavigate, navController, 0/1)); a page that cannot open shows its message
        // in the error message dialog.
        val showError = ActionRef { navController.navigate(ErrorMessageDialogDestination.createRoute(it).route) }
        Text(stringResource(R.string.settings_label_help))
        Button(onClick = OpenSupportLinkAction(context, trackEvent, showError, 0)) { Text(stringResource(R.string.settings_button_get_help)) }
        Text(stringResource(R.string.settings_label_privacy_policy))
        Button(onClick = OpenSupportLinkAction(context, trackEvent, showError, 1)) { Text(stringResource(R.string.settings_button_view_policy)) }
        Text(stringResource(R.string.settings_label_sign_out))
        Button(onClick = { viewModel.send(SettingsEvent.SignOut); trackEvent(AnalyticsEvent.LOGGED_OUT, LogoutInfoProperties(InitiationSource.USER_INITIATED)) }) { Text(stringResource(R.string.settings_button_sign_out)) }
    }
}

/** A settings switch: its label beside the switch; tapping the row sends the switched value. */
@Composable
private fun SettingsSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.toggleable(value = checked, onValueChange = onChange)) {
        Text(label)
        Switch(checked = checked, onCheckedChange = null)
    }
}
