/*
 * Holds one stack result with a typename, id, data, metadata and a Double score. Comparison and
 * hashing use all five in declared order.
 */
package app.graphql

class Stack3(
    val typename: String,
    val id: String,
    val data: SharpenStackData,
    val metadata: Metadata,
    val score: Double
) {
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + score.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stack3) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (data != other.data) return false
        if (metadata != other.metadata) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal stacks always hash alike. Plain == on doubles would break that
        // for NaN.
        return score.compareTo(other.score) == 0
    }

    override fun toString(): String =
        "Stack(__typename=$typename, id=$id, data=$data, metadata=$metadata, score=$score)"

}
