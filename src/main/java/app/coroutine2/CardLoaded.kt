/*
 * Slide action carrying a loaded card, its user progress and restart flag.
 */
package app.coroutine2

import app.content5.Card
import app.course.progress.UserCardProgress

data class CardLoaded(
    val card: Card,
    val progress: UserCardProgress,
    val restartSession: Boolean
) : SlideAction
