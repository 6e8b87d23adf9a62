/*
 * Pairs a __typename string with a SharpenContributor in a data class with read-only properties.
 */
package sharpen

data class Credit(
    val __typename: String,
    val sharpenContributor: SharpenContributor,
)
