package app.graphql2

import app.graphql.runtime.FieldNode
import app.graphql.runtime.TypeWrappers
import app.graphql.types.CompleteOnboardingPayloadType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

// Compiled selections for the completeOnboarding field.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = a_2.m(stringType, "__typename", "name", "type")
private val typenameField = FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList)
/**
 * Only __typename is selected from the payload.
 */
val completeOnboardingPayloadSelections = listOf<FieldNode>(typenameField)
private val payloadType = TypeWrappers.nonNull(CompleteOnboardingPayloadType.type())
private val inputVariable = a_2.r("input", "input", "name")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
/**
 * completeOnboarding takes one argument, input. The payload selection list above becomes this
 * field's nested selections.
 */
val completeOnboardingSelections = listOf<FieldNode>(FieldNode("completeOnboarding", payloadType, null, emptyList, listArguments, completeOnboardingPayloadSelections))
