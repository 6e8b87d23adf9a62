/*
 * Query response root wrapping one Recommendations2; toString prints it under Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class RecommendationsData2(
    val recommendations: Recommendations2,
) : Query.Data {
    override fun toString(): String = "Data(recommendations=$recommendations)"
}
