package app.graphql2

import app.graphql.runtime.FieldNode
import app.graphql.types.CompleteQuizSessionPayloadType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

// Compiled selections for the completeQuizSession field.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = a_2.m(stringType, "__typename", "name", "type")
private val typenameField = FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList)
val completeQuizSessionPayloadSelections = listOf<FieldNode>(typenameField)
/**
 * Unlike the sibling mutation files, the payload type comes from a_2.A with the field name rather
 * than TypeWrappers.nonNull, so TypeWrappers is not imported here.
 */
private val payloadType = a_2.A(CompleteQuizSessionPayloadType.type, "completeQuizSession", "name", "type")
private val inputVariable = a_2.r("input", "input", "name")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
val completeQuizSessionSelections = listOf<FieldNode>(FieldNode("completeQuizSession", payloadType, null, emptyList, listArguments, completeQuizSessionPayloadSelections))
