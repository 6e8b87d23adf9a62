package app.settings2

/**
 * The sign-out has finished; the reducer hides the spinner that LogoutPending showed.
 */
object LogoutComplete : SettingsAction {
    override fun toString(): String = "LogoutComplete"
}
