/*
 * Lazily resolves display text: a non-empty text is returned as it is, otherwise resId is looked
 * up with getResourceUri, and null is returned when resId is also null.
 */
package selection.ui

import android.content.Context
import app.units.getResourceUri

class ResolvedText(
    private val text: String?,
    private val resId: Int?,
    private val context: Context,
    private val index: Int
) : () -> String? {

    override operator fun invoke(): String? {
        return resolveText()
    }

    private fun resolveText(): String? {
        // An empty string counts as absent, so text "" with resId set still resolves the resource.
        return if (text.isNullOrEmpty()) {
            resId?.let { context.getResourceUri(it) }
        } else {
            text
        }
    }
}
