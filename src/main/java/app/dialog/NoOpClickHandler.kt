/*
 * A shared text-layout callback that does nothing with the result it receives.
 */
package app.dialog

object NoOpClickHandler : (androidx.compose.ui.text.TextLayoutResult) -> Unit {
    override operator fun invoke(it: androidx.compose.ui.text.TextLayoutResult) {}
}
