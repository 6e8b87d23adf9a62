/*
 * Holds one Boolean flag per startup step, all false by default, plus an isLoggedIn that stays
 * null until set.
 */
package app.home

data class InitializingState(
    val checkUser: Boolean = false,
    val loadPersistedAppState: Boolean = false,
    val loadSettings: Boolean = false,
    val activateRemoteConfig: Boolean = false,
    val isLoggedIn: Boolean? = null
) : InitState {
    /**
     * Prints under the label Initializing instead of the class name, listing every field.
     */
    override fun toString(): String {
        return "Initializing(checkUser=$checkUser, loadPersistedAppState=$loadPersistedAppState, " +
            "loadSettings=$loadSettings, activateRemoteConfig=$activateRemoteConfig, isLoggedIn=$isLoggedIn)"
    }
}
