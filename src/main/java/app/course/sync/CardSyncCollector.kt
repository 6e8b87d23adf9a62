package app.course.sync

import app.content5.Card2
import cards.CardUtils

class CardSyncCollector(private val owner: CourseSyncModule) : suspend (Card2) -> Unit {
    /**
     * The card is emitted first, then its id, then its keyword overview.
     */
    override suspend fun invoke(session: Card2) {
        owner.cardSink.emit(session);
        var courseId: String = session.cardInfo.id;
        owner.courseIdSink.emit(courseId);
        owner.overviewSink.emit(CardUtils.toOverviewSection(session.cardInfo.keywords));
    }
}
