/*
 * Pairs a __typename with a seconds value that may be null.
 */
package sharpen

data class TimeToComplete(
    val __typename: String,
    val seconds: Int?
)
