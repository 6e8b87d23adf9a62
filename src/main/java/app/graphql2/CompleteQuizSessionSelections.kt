/*
 * Builds the compiled selection tree for the completeQuizSession field: the operation's input
 * variable feeds its input argument, and only __typename is selected from the non-null payload.
 * The private names are file-scoped, which lets sibling files reuse them. Only the two public
 * lists share the package namespace.
 */
package app.graphql2

import app.graphql.types.CompleteQuizSessionPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Compiled selections for the completeQuizSession field.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = stringType.notNull()
private val typenameField = CompiledField.Builder("__typename", typenameType).build()
val completeQuizSessionPayloadSelections = listOf<CompiledField>(typenameField)
private val payloadType = CompleteQuizSessionPayloadType.type.notNull()
private val inputVariable = CompiledVariable("input")
/**
 * The argument takes its value from the operation variable named input at execution time rather
 * than from a literal.
 */
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
val completeQuizSessionSelections = listOf<CompiledField>(CompiledField.Builder("completeQuizSession", payloadType).arguments(listArguments).selections(completeQuizSessionPayloadSelections).build())
