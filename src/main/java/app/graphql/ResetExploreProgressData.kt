/*
 * Top-level data of the resetExploreProgress reply, holding its single payload field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class ResetExploreProgressData(
    val resetExploreProgress: ResetExploreProgress,
) : Mutation.Data {
    override fun toString(): String = "Data(resetExploreProgress=$resetExploreProgress)"
}
