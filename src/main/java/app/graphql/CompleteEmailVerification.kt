/*
 * Holds only the typename, so equality and hashing depend on that string alone.
 */
package app.graphql

data class CompleteEmailVerification(
    val typename: String
) {
    override fun toString(): String = "CompleteEmailVerification(__typename=$typename)"
}
