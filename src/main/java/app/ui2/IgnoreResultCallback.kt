/*
 * Shared callback that takes a text layout result and discards it.
 */
package app.ui2

import kotlin.Unit
import androidx.compose.ui.text.TextLayoutResult as ImageSizeResult

object IgnoreResultCallback : Function1<ImageSizeResult, Unit> {
    // The result is ignored.
    override fun invoke(it: ImageSizeResult) {
    }
}
