package app.home

import app.navigation2.MainTab

/**
 * Event raised when the selected main tab changes.
 */
data class SelectedTabChanged(
    val tab: MainTab,
) : MainEvent {
    /**
     * Prints SelectedMainTabChanged, not the class name, so logs show that name.
     */
    override fun toString(): String = "SelectedMainTabChanged(tab=$tab)"
}
