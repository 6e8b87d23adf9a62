/*
 * Single shared callback that takes a text layout result and does nothing.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

object NoOpLambda : Lambda<Unit>(1), (androidx.compose.ui.text.TextLayoutResult) -> Unit {
    override fun invoke(it: androidx.compose.ui.text.TextLayoutResult) {
    }
}
