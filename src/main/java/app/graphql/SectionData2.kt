package app.graphql

import v6.t0_2

data class SectionData2(
    val section: Section,
) : t0_2 {
    /**
     * Prints as "Data", not SectionData2, so logs show Data(section=...).
     */
    override fun toString() = "Data(section=$section)"
}
