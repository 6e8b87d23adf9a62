/*
 * Holds an account's GraphQL type name, id and plan type, as read from a response.
 */
package app.graphql

import app.graphql.types.AccountPlanType

data class Account(
  val __typename: String,
  val id: String,
  val plan: AccountPlanType
)
