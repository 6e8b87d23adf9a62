package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.learn.CardDisplayItem

/**
 * A concept's card: the title of its first card (none when it has no cards), the concept's
 * properties as [formatConceptProperties] words them, and a delete button.
 */
@Composable
fun CardItem(
    modifier: Modifier,
    cardDisplayItem: CardDisplayItem?,
    onDeleteClick: () -> Unit,
    textColor: Color,
    formatConceptProperties: @Composable () -> String,
) {
    Column(modifier) {
        if (cardDisplayItem != null) Text(cardDisplayItem.title, color = textColor)
        Text(formatConceptProperties(), color = textColor)
        TextButton(onClick = onDeleteClick) { Text("Delete") }
    }
}
