/*
 * Course fragment data. The three lists are non-null but may be empty. Title, description, brand,
 * subject and thumbnail may each be null.
 */
package sharpen

import app.graphql.types.Status2
import com.apollographql.apollo3.api.Fragment

data class SharpenCourse(
  val __typename: String,
  val courseId: String,
  val urn: String,
  val title: String?,
  val description: String?,
  val brand: Brand3?,
  val credits: List<Credit>,
  val keywords: List<KeywordWrapper>,
  val relatedTitles: List<RelatedTitleWrapper>,
  val subject: Subject?,
  val thumbnail: Thumbnail?,
  val isListed: Boolean,
  val status: Status2
) : Fragment.Data
