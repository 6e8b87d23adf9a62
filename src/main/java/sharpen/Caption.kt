/*
 * Holds one caption's __typename, id and url, all non-null.
 */
package sharpen

data class Caption(
    val __typename: String,
    val id: String,
    val url: String
)
