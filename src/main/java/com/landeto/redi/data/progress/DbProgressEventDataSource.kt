/*
 * Stores and reads progress events in the local Room database by handing each call to
 * ProgressEventDao, and serves the repository layer as a DataSource.Db keyed by
 * ProgressRepository.Key. Reads are either one-shot suspend queries or Flows from the DAO. The
 * observe and delete methods choose the DAO call by whether the key is ByBookId or
 * ByBookContentId. Writes with more than one step run inside db.withTransaction, so their DAO
 * calls commit or roll back together.
 */
package com.landeto.redi.data.progress

import androidx.room.withTransaction
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.repository.DataSource
import jk.i
import kotlinx.coroutines.flow.Flow
import tg.TimeProvider
import yd.ContentIdentifiers

internal class DbProgressEventDataSource(
  private val db: RediDatabase,
  private val progressEventDao: ProgressEventDao,
  private val timeProvider: TimeProvider,
) : DataSource.Db<ProgressRepository.Key, List<DbRediEvent>>() {

  fun findEvent(contentIdentifiers: ContentIdentifiers): DbRediEvent? {
    return progressEventDao.findEvent(
      bookId = contentIdentifiers.bookId,
      chapterId = contentIdentifiers.chapterId,
      moduleId = contentIdentifiers.moduleId,
      sectionId = contentIdentifiers.sectionId,
      ruleIndex = contentIdentifiers.recontextualizeRuleIndex,
    )
  }

  fun observeEvents(bookContentId: String, since: i): Flow<List<DbRediEvent>> {
    return progressEventDao.observeEventsSince(bookContentId, since)
  }

  suspend fun loadEvents(userId: String): List<DbRediEvent> {
    val fromTime = i.b
    // The upper bound is read from timeProvider when this is called, so the result covers i.b
    // through that instant, as getEventsBetween bounds it.
    val throughTime = timeProvider.now()
    return queryEvents(userId, fromTime, throughTime)
  }

  // Saves the new event and removes the one it replaces in a single transaction.
  suspend fun replaceEvent(eventId: String, event: DbRediEvent) {
    db.withTransaction {
      // Inserting first and deleting second in one transaction means a failed delete also undoes
      // the insert.
      saveEvent(event)
      progressEventDao.deleteByEventId(eventId)
    }
  }

  suspend fun saveEvent(event: DbRediEvent) {
    progressEventDao.insertEvents(listOf(event))
  }

  suspend fun queryEvents(userId: String, fromTime: i, throughTime: i): List<DbRediEvent> {
    return progressEventDao.getEventsBetween(userId, fromTime, throughTime)
  }

  /**
   * Returns the count of events since the given time from countEventsSince, not an event.
   */
  suspend fun loadLatestEvent(userId: String, since: i): Int {
    return progressEventDao.countEventsSince(userId, since)
  }

  suspend fun loadEventsForContent(userId: String): DbRediEvent? {
    return progressEventDao.getLastEvent(userId)
  }

  override suspend fun delete(key: ProgressRepository.Key) {
    when (key) {
      is ProgressRepository.Key.ByBookId ->
        progressEventDao.deleteByBookId(key.id)
      is ProgressRepository.Key.ByBookContentId ->
        progressEventDao.deleteEvent(bookContentId = key.id)
    }
  }

  override suspend fun clearAll() {
    progressEventDao.reset()
  }

  override fun observe(key: ProgressRepository.Key): Flow<List<DbRediEvent>> {
    return when (key) {
      is ProgressRepository.Key.ByBookId ->
        progressEventDao.observeEvents(bookId = key.id)
      is ProgressRepository.Key.ByBookContentId ->
        progressEventDao.observeLatest(key.id)
    }
  }

  override suspend fun write(key: ProgressRepository.Key, value: List<DbRediEvent>) {
    db.withTransaction {
      progressEventDao.insertEvents(value)
      // Pruning runs after the insert in the same transaction, so it sees the new rows and both
      // steps commit together.
      progressEventDao.pruneEvents()
    }
  }
}
