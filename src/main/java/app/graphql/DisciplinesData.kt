/*
 * Wraps the disciplines result as Apollo query data. Equality and hashing delegate to that one
 * field, and toString prints it under the generic label "Data" rather than the class name.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


class DisciplinesData(val disciplines: Disciplines) : Query.Data {
  override fun toString(): String = "Data(disciplines=$disciplines)"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DisciplinesData) {
      return false
    }
    if (this.disciplines != other.disciplines) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = this.disciplines.hashCode()
}
