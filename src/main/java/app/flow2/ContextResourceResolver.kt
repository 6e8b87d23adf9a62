/*
 * Resolves string resource ids by delegating to Context.getString, which throws for unknown ids.
 */
package app.flow2

import android.content.Context
import app.strings.StringProvider

class ContextResourceResolver(val context: Context) : StringProvider {
    override fun resolveString(id: Int): String {
        return context.getString(id)
    }
}
