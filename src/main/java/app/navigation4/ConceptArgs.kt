/*
 * Carries a ScreenIdentifiers value and a concept title as navigation arguments. Equality and
 * hashing cover both fields, so two instances with matching pairs count as the same args.
 */
package app.navigation4

import app.content3.ScreenIdentifiers

class ConceptArgs(
    val identifiers: ScreenIdentifiers,
    val conceptTitle: String
) {
    override fun hashCode(): Int {
        var result = identifiers.hashCode()
        result = 31 * result + conceptTitle.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConceptArgs) return false
        if (identifiers != other.identifiers) return false
        if (conceptTitle != other.conceptTitle) return false
        return true
    }

    override fun toString(): String = "NavArgs(identifiers=$identifiers, conceptTitle=$conceptTitle)"
}
