package app.graphql.types

import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.notNull

/**
 * Companion of a schema type: gives the type it belongs to. Built either from the minifier's
 * merged form, where the kind tells whose companion an instance is, or from the type itself.
 * The minifier merged the companions' getters, so the type is read here under several names.
 */
public open class TypeCompanion(private val typeOf: () -> CompiledNamedType) {
  public constructor(kind: Int, marker: Int) : this({
    when (kind) {
      1 -> CompleteSolutionReviewSessionPayloadType.schemaType
      6 -> DisciplineEdgeType.schemaType
      13 -> LibraryCourseEdgeType.schemaType
      16 -> QuestionDailySummaryType.schemaType
      21 -> SectionStackConnectionType.schemaType
      else -> throw IllegalArgumentException("No schema type of kind $kind")
    }
  })

  public fun type(): CompiledNamedType = typeOf()

  public fun notNull() = typeOf().notNull()

  // Scalar companions: the custom scalar that a CustomScalarAdapters lookup takes.
  public fun adapter(): CustomScalarType = typeOf() as CustomScalarType
  public fun descriptor(): CustomScalarType = adapter()
  public fun typeName(): CustomScalarType = adapter()
  public fun urnType(): CustomScalarType = adapter()
  public fun dateTimeType(): CustomScalarType = adapter()
  public fun htmlType(): CustomScalarType = adapter()
  public fun nullable(): CustomScalarType = adapter()

  // Object and interface type companions: the type under its owner's name.
  public fun getType(): CompiledNamedType = type()
  public fun getObjectType(): CompiledNamedType = type()
  public fun getCompiledType(): CompiledNamedType = type()
  public fun objectType(): CompiledNamedType = type()
  public fun answerType(): CompiledNamedType = type()
  public fun difficultyType(): CompiledNamedType = type()
  public fun imageAssetType(): CompiledNamedType = type()
  public fun promptType(): CompiledNamedType = type()
  public fun stackEdgeType(): CompiledNamedType = type()
  public fun userType(): CompiledNamedType = type()
  public fun videoAssetType(): CompiledNamedType = type()
  public fun sectionStackConnectionType(): CompiledNamedType = type()
  public fun fieldType(): CompiledNamedType = type()
  public fun documentType(): CompiledNamedType = type()
}
