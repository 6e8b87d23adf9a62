/*
 * Holds a card's identity, title, optional image, duration and type.
 */
package app.content5

import app.content3.MediaSource
import app.course.progress.CardType

/**
 * Omitting isPremium yields a non-premium card.
 */
data class CardInfo(
  val id: String,
  val urn: String,
  val title: String,
  val image: MediaSource?,
  val timeToCompleteSeconds: Long,
  val cardType: CardType,
  val isPremium: Boolean = false,
)
