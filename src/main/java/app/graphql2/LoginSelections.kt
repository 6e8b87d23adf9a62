package app.graphql2

import app.graphql.runtime.FieldNode
import app.graphql.runtime.TypeWrappers
import app.graphql.types.CompleteLoginPayloadType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

// Compiled selections for the completeLogin field.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = a_2.m(stringType, "__typename", "name", "type")
private val typenameField = FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList)
private val accessTokenType = a_2.m(stringType, "accessToken", "name", "type")
private val accessTokenField = FieldNode("accessToken", accessTokenType, null, emptyList, emptyList, emptyList)
private val refreshTokenType = a_2.m(stringType, "refreshToken", "name", "type")
private val refreshTokenField = FieldNode("refreshToken", refreshTokenType, null, emptyList, emptyList, emptyList)
/**
 * This order sets the selection order: __typename, then accessToken, then refreshToken. The same
 * list becomes the nested selections of completeLogin below.
 */
val tokenSelections = listOf<FieldNode>(typenameField, accessTokenField, refreshTokenField)
private val completeLoginType = TypeWrappers.nonNull(CompleteLoginPayloadType.type())
private val inputVariable = a_2.r("input", "input", "name")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
/**
 * completeLogin takes one argument, input. Top-level vals initialize in file order, so this line
 * must stay below every value it references or those values are still null here.
 */
val completeLoginSelections = listOf<FieldNode>(FieldNode("completeLogin", completeLoginType, null, emptyList, listArguments, tokenSelections))
