package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * name and courseId default to Optional.Absent and can be omitted; status has no default and must be passed.
 */
data class ListDisciplinesFilterInput(
    val name: Optional<String?> = Optional.Absent,
    val courseId: Optional<String?> = Optional.Absent,
    val status: Optional<DisciplineStatus?>,
)
