package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GradeLevel schema enum. No caller or data file of the app names one of its values, so only
 * UNKNOWN__ is declared: every raw value read maps to it, as it does for a value a newer schema adds.
 */
enum class GradeLevelEnum(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("GradeLevel", emptyList())
  }
}
