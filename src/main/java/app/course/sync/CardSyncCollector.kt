package app.course.sync

import app.content5.Card as Card2

class CardSyncCollector(private val owner: CourseSyncModule) : suspend (Card2) -> Unit {
    /**
     * The card is set first, then its type.
     */
    override suspend fun invoke(session: Card2) {
        owner.card.postValue(session);
        owner.overviewSection.postValue(session.cardInfo.cardType);
    }
}
