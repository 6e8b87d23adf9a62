package sharpen

import v6.d0_2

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

) : d0_2
