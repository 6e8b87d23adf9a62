/*
 * Wraps the subjects result as Apollo query data. equals and hashCode depend only on that field,
 * and toString labels it "Data" rather than using the class name.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


class SubjectsData(val subjects: Subjects) : Query.Data {
  override fun toString(): String = "Data(subjects=$subjects)"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SubjectsData) {
      return false
    }
    if (this.subjects != other.subjects) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = this.subjects.hashCode()
}
