package app.graphql

import com.apollographql.apollo3.api.Mutation


/**
 * Implements Mutation.Data, while SectionData2 and CoursesData implement t0_2.
 */
data class ResetAllProgressData(
    val resetAllProgress: ResetAllProgress,
) : Mutation.Data {
    override fun toString() = "Data(resetAllProgress=$resetAllProgress)"
}
