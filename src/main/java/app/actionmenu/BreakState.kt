/*
 * Holds break visibility plus a context map of any key and value types; EMPTY is hidden with no
 * entries.
 */
package app.actionmenu

import java.util.Collections

data class BreakState(val visible: Boolean, val context: Map<*, *>) {

  companion object {
    val EMPTY = BreakState(visible = false, context = Collections.emptyMap<String, String>())
  }
}
