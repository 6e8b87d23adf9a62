/*
 * Immutable record of an account's typename, id, urn, plan and type.
 */
package sharpen

import app.graphql.types.AccountPlanType
import app.graphql.types.AccountType

data class Account(
  val __typename: String,
  val id: String,
  val urn: String,
  val plan: AccountPlanType,
  val type: AccountType,
)
