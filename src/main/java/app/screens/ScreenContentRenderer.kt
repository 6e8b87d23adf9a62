/*
 * Holds a card's display data and callbacks, and renders them as one of two CardUtils text field
 * cards chosen by index.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import components.CardUtils

// Pattern: Card content with standard parameters
class ScreenContentRenderer(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val item: TextFieldValue,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val colors: (Any?, Any?, Any?) -> Unit,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val index: Int
) {
    /**
     * Both branches pass the same nine values in the same order.
     */
    @Composable
    fun renderContent() {
        // Only index 0 selects TextFieldCard. Any other value, negative ones included, falls to
        // OutlinedTextFieldCard, so index 3 renders the outlined card.
        when (index) {
            0 -> CardUtils.TextFieldCard(
                modifier, title, subtitle,
                item, enabled, selected, colors, onClick, onLongClick
            )

            else -> CardUtils.OutlinedTextFieldCard(
                modifier, title, subtitle,
                item, enabled, selected, colors, onClick, onLongClick
            )
        }
    }
}
