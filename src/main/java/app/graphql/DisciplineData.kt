package app.graphql

/**
 * toString prints "Data(...)", not "DisciplineData".
 */
data class DisciplineData(
    val discipline: Discipline,
) : v6.t0_2 {
    override fun toString(): String = "Data(discipline=$discipline)"
}
