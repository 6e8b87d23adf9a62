/*
 * Holds a concept's typename, id and optional title from a response, compared field by field in
 * equals and folded with the multiplier 31 in hashCode.
 */
package app.graphql

class Concept(
    val typename: String,
    val id: String,
    val title: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Concept) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        // A null title adds 0, so Concept("A", "1", null) hashes to 31 * (31 * "A".hashCode() +
        // "1".hashCode()), and Int arithmetic wraps silently on overflow.
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Concept(__typename=$typename, id=$id, title=$title)"
    }
}
