/*
 * Builds the Apollo compiled selection tree for the completeOnboarding field: the field takes the
 * operation's input variable as its argument and reads only __typename from its non-null payload.
 * Kotlin initializes these top-level vals in textual order, so each must stay below the ones it
 * uses.
 */
package app.graphql2

import app.graphql.types.CompleteOnboardingPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Compiled selections for the completeOnboarding field.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = stringType.notNull()
/**
 * Marked non-null because GraphQL defines __typename as String! on every object type.
 */
private val typenameField = CompiledField.Builder("__typename", typenameType).build()
val completeOnboardingPayloadSelections = listOf<CompiledField>(typenameField)
private val payloadType = CompleteOnboardingPayloadType.type().notNull()
private val inputVariable = CompiledVariable("input")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
val completeOnboardingSelections = listOf<CompiledField>(CompiledField.Builder("completeOnboarding", payloadType).arguments(listArguments).selections(completeOnboardingPayloadSelections).build())
