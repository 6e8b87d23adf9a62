/*
 * Immutable selection value pairing start and end BookSelectedEvent with a crossed-handles flag,
 * compared on all three fields and printed under the label Selection.
 */
package app.flow

data class CardByUrn(val start: BookSelectedEvent, val end: BookSelectedEvent, val handlesCrossed: Boolean) {
    override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is CardByUrn) return false; if (this.start != other.start) return false; if (this.end != other.end) return false; return this.handlesCrossed == other.handlesCrossed }
    /**
     * The hash is (start * 31 + end) * 31, plus 1 when the handles are crossed and 0 otherwise.
     */
    override fun hashCode(): Int { return (((this.start.hashCode() * 31) + this.end.hashCode()) * 31) + (if (this.handlesCrossed) 1 else 0) }
    override fun toString(): String { return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')' }
}
