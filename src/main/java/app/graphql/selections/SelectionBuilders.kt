package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull

/** One entry of a compiled selection set: a field or an inline fragment. */
public typealias Selection = CompiledSelection

/** A compiled field, given as the minified code builds it: every part in one call. */
public fun FieldNode(
  name: String,
  type: CompiledType,
  alias: String?,
  condition: List<CompiledCondition>,
  arguments: List<CompiledArgument>,
  selections: List<CompiledSelection>,
): CompiledField = CompiledField.Builder(name, type).alias(alias).condition(condition).arguments(arguments)
  .selections(selections).build()

/** The type of the entries of a selection set, under the name the selection objects give it. */
public typealias FieldNode = CompiledSelection

/** An inline fragment, given as the minified code builds it: every part in one call. */
public fun InlineFragmentField(
  typeCondition: String,
  possibleTypes: List<String>,
  condition: List<CompiledCondition>,
  selections: List<CompiledSelection>,
): CompiledFragment = CompiledFragment.Builder(typeCondition, possibleTypes).condition(condition).selections(selections).build()

/**
 * The selection builders that the minifier outlined from the operations' selection sets. The
 * parameter-name strings are what the outlined null checks name.
 */
public object a_2 {
  /** The argument list of a field that takes one argument. */
  @JvmStatic
  public fun i(name: String, value: Any?, isKey: Boolean, isPagination: Boolean, parameter: String): List<CompiledArgument> =
    listOf(CompiledArgument.Builder(name, value).isKey(isKey).isPagination(isPagination).build())

  /** The argument list of a field that takes several arguments, in the order given. */
  @JvmStatic
  public fun j(
    arguments: Array<CompiledArgument>,
    parameter: String,
    selections: List<CompiledSelection>,
    selectionsParameter: String,
  ): List<CompiledArgument> = arguments.toList()

  /** An inline fragment on [typeCondition]. */
  @JvmStatic
  public fun l(
    checked: List<CompiledSelection>,
    parameter: String,
    typeCondition: String,
    possibleTypes: List<String>,
    condition: List<CompiledCondition>,
    selections: List<CompiledSelection>,
  ): CompiledFragment = CompiledFragment.Builder(typeCondition, possibleTypes).condition(condition).selections(selections).build()

  /** The type of a field that is never null (one helper per call shape). */
  @JvmStatic
  public fun m(type: CompiledType, name: String, nameParameter: String, typeParameter: String): CompiledNotNullType = type.notNull()

  @JvmStatic
  public fun n(type: CompiledType, name: String, nameParameter: String, typeParameter: String): CompiledNotNullType = type.notNull()

  @JvmStatic
  public fun p(type: CompiledType, name: String, nameParameter: String, typeParameter: String): CompiledNotNullType = type.notNull()

  /** The type of a never-null field that selects [selections] (the outlined check names them). */
  @JvmStatic
  public fun o(
    type: CompiledType,
    name: String,
    nameParameter: String,
    typeParameter: String,
    selections: List<CompiledSelection>,
    selectionsParameter: String,
  ): CompiledNotNullType = type.notNull()

  /** The type of a field that may be null: the type itself. */
  @JvmStatic
  public fun s(type: CompiledType, name: String, nameParameter: String, typeParameter: String): CompiledType = type
}
