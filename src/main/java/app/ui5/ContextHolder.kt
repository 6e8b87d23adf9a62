/*
 * Pairs an Android Context with a mutable dismissed flag that starts out false.
 */
package app.ui5

import android.content.Context

class ContextHolder(val context: Context) {
    var dismissed = false
}
