/*
 * Copies the state with about.serverType set to the action's server type name; the action must be
 * a SetServerType.
 */
package app.settings2

internal class UserNameMapper(val dialogMapper: SettingsAction) : (SettingsState) -> SettingsState {
    override fun invoke(state: SettingsState) =
        state.copy(
            about =
            state.about.copy(
                serverType = (dialogMapper as SetServerType).serverType.name
            )
        )
}
