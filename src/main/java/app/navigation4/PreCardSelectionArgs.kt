/*
 * Holds the arguments for the pre-card selection sheet: a required card kind plus an optional card
 * type and card id, and all three take part in equality and hashing.
 */
package app.navigation4

import app.course.progress.CardType
import app.learnmode.CardKind

data class PreCardSelectionArgs(
    val selection: CardKind,
    val cardType: CardType?,
    val cardId: String?,
) {
    override fun toString(): String {
        return "NavArgs(selection=$selection, cardType=$cardType, cardId=$cardId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreCardSelectionArgs) return false

        if (selection != other.selection) return false
        if (cardType != other.cardType) return false
        if (cardId != other.cardId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selection.hashCode()
        // Null optional fields hash as 0 instead of throwing, which keeps hashCode consistent with
        // the null-aware equals.
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (cardId?.hashCode() ?: 0)
        return result
    }
}
