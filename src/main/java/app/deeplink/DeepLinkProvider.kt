package app.deeplink

import android.content.Context
import app.course.progress.CardType

/**
 * Builds the share link of one card; null when no link can be made.
 */
interface DeepLinkProvider {
    suspend fun createDeepLink(
        context: Context,
        courseId: String?,
        stackId: String?,
        cardId: String?,
        cardType: CardType,
        itemContentId: String?
    ): String?
}
