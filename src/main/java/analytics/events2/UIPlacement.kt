/*
 * Describes where something appeared: a screen, plus an optional navigation mode, section and
 * order. These become screen and navigation initializers plus a NavEffectLambda built from order
 * and section.
 */
package analytics.events2

import app.ui.settings.NavEffectLambda

/**
 * When navigation is null the conditional yields null, which listOfNotNull drops, so no navigation
 * initializer is added.
 */
class UIPlacement(val screen: ScreenName, val navigation: SearchMode?, val section: String?, val presentationOrder: Int?) : InitializerHolder(
  *listOfNotNull(screen.initializer, if (navigation != null) navigation.initializer else null).toTypedArray(),
  NavEffectLambda(7, presentationOrder, section)
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UIPlacement) return false

    if (screen != other.screen) return false
    if (navigation != other.navigation) return false
    if (section != other.section) return false
    if (presentationOrder != other.presentationOrder) return false

    return true
  }

  /**
   * Each nullable field adds 0 when null. With all three optional fields null, the hash is the
   * screen's hash times 29791 (31 cubed).
   */
  override fun hashCode(): Int {
    var result = screen.hashCode()
    result = 31 * result + (navigation?.hashCode() ?: 0)
    result = 31 * result + (section?.hashCode() ?: 0)
    result = 31 * result + (presentationOrder?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "UIPlacement(screen=$screen, navigation=$navigation, section=$section, presentationOrder=$presentationOrder)"
  }
}
