package app.graphql

import com.apollographql.apollo3.api.Mutation

/**
 * Response data holding the reset course progress result.
 */
data class ResetCourseProgressData(
    val resetCourseProgress: ResetCourseProgress
) : Mutation.Data {
    /**
     * The debug text names the type Data, not ResetCourseProgressResponse.
     */
    override fun toString(): String = "Data(resetCourseProgress=$resetCourseProgress)"
}
