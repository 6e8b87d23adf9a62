package app.cards

import androidx.compose.ui.graphics.Color

/** The card item's defaults: its text takes the colour of the content around it. */
object CardItemDefaults {
    val textColor: Color = Color.Unspecified
}
