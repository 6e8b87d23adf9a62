package app.actionmenu

import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2

/** Updates the active content identifiers and card type. */
data class SetContent(
    val contentIdentifiers: ContentIdentifiersV2?,
    val cardType: CardType?,
) : ActionMenuSignal
