/*
 * Holds the fields of one card selection as immutable fragment data; title, thumbnail and
 * timeToComplete may be null.
 */
package sharpen

import app.graphql.types.CardType2
import com.apollographql.apollo3.api.Fragment

data class SharpenCard(
  val id: String,
  val urn: String,
  val title: String?,
  val type: CardType2,
  val isPremium: Boolean,
  val thumbnail: Thumbnail6?,
  val timeToComplete: TimeToComplete2?,
  val contents: Contents,
) : Fragment.Data
