/*
 * Records a home tab selection as a view state; toString prints SelectedMainTabChanged.
 */
package app.home

import app.navigation2.HomeTab

data class SelectedTabChanged(
    val tab: HomeTab,
) : ViewState {
    override fun toString(): String = "SelectedMainTabChanged(tab=$tab)"
}
