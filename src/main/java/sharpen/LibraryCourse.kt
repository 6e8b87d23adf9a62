package sharpen

import com.apollographql.apollo3.api.Fragment


/**
 * Implements d0_2; title, description, brand, subject and thumbnail may each be null.
 */
internal data class LibraryCourse(
  val id: String,
  val urn: String,
  val title: String?,
  val description: String?,
  val brand: Brand?,
  val credits: List<Any>,
  val subject: Subject2?,
  val thumbnail: Thumbnail5?,
  val isCurrentLibrarySelection: Boolean
) : Fragment.Data
