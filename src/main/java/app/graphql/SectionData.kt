package app.graphql

import com.apollographql.apollo3.api.Query


/**
 * Wraps the section field as Apollo query data, with data-class equality.
 */
data class SectionData(
  val section: Section,
) : Query.Data {
  override fun toString(): String = "Data(section=$section)"
}
