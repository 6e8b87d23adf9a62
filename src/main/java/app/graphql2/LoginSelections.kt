/*
 * Builds the selection tree for the completeLogin field, which takes the input variable as its
 * argument. Its non-null payload yields __typename plus non-null accessToken and refreshToken
 * strings. tokenSelections is public, so code outside this file can reuse the payload's field set.
 */
package app.graphql2

import app.graphql.types.CompleteLoginPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Compiled selections for the completeLogin field.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = stringType.notNull()
private val typenameField = CompiledField.Builder("__typename", typenameType).build()
/**
 * Each notNull call wraps the shared String type separately. The token fields therefore get their
 * own non-null types, equal in meaning to typenameType.
 */
private val accessTokenType = stringType.notNull()
private val accessTokenField = CompiledField.Builder("accessToken", accessTokenType).build()
private val refreshTokenType = stringType.notNull()
private val refreshTokenField = CompiledField.Builder("refreshToken", refreshTokenType).build()
/**
 * Fields are listed as __typename, then the two tokens. All three are declared non-null, so the
 * parsed result expects both tokens to be present.
 */
val tokenSelections = listOf<CompiledField>(typenameField, accessTokenField, refreshTokenField)
private val completeLoginType = CompleteLoginPayloadType.type().notNull()
private val inputVariable = CompiledVariable("input")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
val completeLoginSelections = listOf<CompiledField>(CompiledField.Builder("completeLogin", completeLoginType).arguments(listArguments).selections(tokenSelections).build())
