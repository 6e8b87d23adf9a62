package app.graphql

import v6.j0

/**
 * Implements j0, while SectionData2 and CoursesData implement t0_2.
 */
data class ResetAllProgressData(
    val resetAllProgress: ResetAllProgress,
) : j0 {
    override fun toString() = "Data(resetAllProgress=$resetAllProgress)"
}
