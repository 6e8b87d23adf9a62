package app.graphql.types

import v6.q0_2
import v6.s0_2

/**
 * name and courseId default to q0_2 and can be omitted; status has no default and must be passed.
 */
data class ListDisciplinesFilterInput(
    val name: s0_2<String> = q0_2,
    val courseId: s0_2<String> = q0_2,
    val status: s0_2<DisciplineStatus>,
)
