package app.graphql.types

/**
 * Companion of several schema types, merged into one class by the minifier: the kind tells whose
 * companion an instance is.
 */
public class BoundedType(kind: Int, marker: Int) : TypeCompanion({
  when (kind) {
    1 -> CompleteQuizSessionPayloadType.schemaType
    7 -> EarnableType.schemaType
    10 -> IdType.descriptor
    11 -> HtmlType.descriptor
    13 -> LibraryCourseConnectionType.schemaType
    16 -> QueryType.schemaType
    21 -> SectionEdgeType.schemaType
    22 -> SolutionCardFeedbackType.schemaType
    else -> throw IllegalArgumentException("No schema type of kind $kind")
  }
})
