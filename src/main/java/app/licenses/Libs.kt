/*
 * Pairs a library list with a license set, compared by both fields.
 */
package app.licenses

data class Libs(
    val libraries: List<Any?>,
    val licenses: Set<Any?>
)
