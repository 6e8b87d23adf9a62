package app.course.progress

import androidx.compose.ui.graphics.Color
import app.dashboard.color

/**
 * The bolded background a card type's content is drawn on: the card type's own colour.
 */
val CardType.boldedBackgroundColor: Color
    get() = color
