package sharpen

import app.graphql.types.Status2
import kotlinx.datetime.Instant as o_2
import com.apollographql.apollo3.api.Fragment

/**
 * One section of stacks; title, description and both author fields may be null, but timestamps are
 * always present.
 */
data class SharpenSection(

  val __typename: String,

  val id: String,

  val title: String?,

  val description: String?,

  /**
   * The sharpen stacks in this section.
   */
  val stacks: Stacks,

  /**
   * The status of the section.
   */
  val status: Status2,

  /**
   * The date this item was created.
   */
  val createdAt: o_2,

  /**
   * The last time this item was updated.
   */
  val updatedAt: o_2,

  val createdBy: String?,

  val lastUpdatedBy: String?,

) : Fragment.Data
