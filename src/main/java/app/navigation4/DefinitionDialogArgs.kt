/*
 * Carries the phrase and definition strings passed to the definition dialog route, and compares
 * both fields for equality.
 */
package app.navigation4

class DefinitionDialogArgs(
    val phrase: String,
    val definition: String,
) {
    override fun toString(): String {
        return "NavArgs(phrase=$phrase, definition=$definition)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefinitionDialogArgs) return false

        if (phrase != other.phrase) return false
        if (definition != other.definition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phrase.hashCode()
        // Uses the usual 31-multiplier combination, so args with equal phrase and definition
        // always share a hash code.
        result = 31 * result + definition.hashCode()
        return result
    }
}
