package sharpen

import com.apollographql.apollo3.api.Fragment


/**
 * Only id is required; front, back and difficulty may each be null.
 */
data class SharpenFlashCard(

  /**
   * The id of the flashcard.
   */
  val id: String,

  /**
   * The front side of the flashcard.
   */
  val front: Front?,

  /**
   * The back side of the flashcard.
   */
  val back: Back?,

  /**
   * The difficulty of the flashcard.
   */
  val difficulty: Difficulty?,

) : Fragment.Data
