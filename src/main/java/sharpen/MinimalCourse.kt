/*
 * Fragment data for a course, where credits is a non-null list and brand and thumbnail are
 * optional.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class MinimalCourse(
  val __typename: String,
  val id: String,
  val urn: String,
  val title: String?,
  val thumbnail: Thumbnail7?,
  val credits: List<Credit2>,
  val brand: Brand2?,
) : Fragment.Data
