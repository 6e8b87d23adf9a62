package analytics.events

import analytics.events2.NavigationMenu

/**
 * Passes no ScreenEvent argument, so ProductEvent's default type is used.
 */
data class TabMenuTappedEvent(
    override val payload: NavigationMenu
) : ProductEvent("Tab Menu Tapped", version = 2) {
    override fun toString(): String = "TabMenuTapped(payload=$payload)"
}
