/*
 * Extracts a card id from the given url and asks the repository to fetch that card's progress,
 * returning nothing to the caller.
 */
package app.actionmenu

import app.analytics.events2.ContentRepository
import app.content.CardUtils

class ShareLinkCoroutine(private val repository: ContentRepository, private val url: String) {

  suspend operator fun invoke() {

    val itemId = CardUtils.extractCardId(url)
    repository.fetchCardProgress(cardId = itemId)
  }
}
