package app.graphql

import v6.t0_2

/**
 * Two instances are equal exactly when their disciplines are equal.
 */
class DisciplinesData(val disciplines: Disciplines) : t0_2 {
  /**
   * Prints as "Data", not the class name, the same way SubjectsData does.
   */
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
