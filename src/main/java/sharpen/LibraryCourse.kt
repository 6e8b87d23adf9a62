/*
 * Holds a course fragment's fields. title, description, brand, subject and thumbnail may be null,
 * while credits is always a list.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class LibraryCourse(
  val id: String,
  val urn: String,
  val title: String?,
  val description: String?,
  val brand: Brand3?,
  val credits: List<Credit2>,
  val subject: Subject2?,
  val thumbnail: Thumbnail3?,
  val isCurrentLibrarySelection: Boolean
) : Fragment.Data
