package app.graphql

/**
 * Printed as "Data(...)", the same as the other Data wrappers.
 */
data class RecommendationsData2(
    val recommendations: Recommendations,
) : v6.t0_2 {
    override fun toString(): String = "Data(recommendations=$recommendations)"
}
