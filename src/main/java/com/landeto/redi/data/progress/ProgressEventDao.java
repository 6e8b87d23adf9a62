/*
 * Declares storage operations on progress events in three forms. Methods taking a Continuation and
 * returning Object are Kotlin suspend functions seen from Java. The observe methods return Flows.
 * findEvent and the deletes are plain calls that do not suspend.
 */
package com.landeto.redi.data.progress;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * DAO for locally stored progress events.
 */
public interface ProgressEventDao {
  public Object insertEvents(java.util.List<DbRediEvent> events, Continuation<? super Unit> $completion);

  /**
   * Looks up the book by its book id, while the next method uses the content id that the event
   * queries key on.
   */
  public kotlinx.coroutines.flow.Flow<com.landeto.redi.data.book.DbFullBook> observeBook(java.lang.String bookId);

  public kotlinx.coroutines.flow.Flow<com.landeto.redi.data.book.DbFullBook> observeBookByContentId(java.lang.String contentId);

  /**
   * Unlike the suspending lookups, this one returns its row directly, so the caller waits for it.
   */
  public DbRediEvent findEvent(java.lang.String bookContentId, java.lang.String chapterContentId,
      java.lang.String cardContentId, java.lang.String mediaContentId, java.lang.String questionContentId);

  public Object getEventsBetween(java.lang.String bookContentId, kotlinx.datetime.Instant start,
      kotlinx.datetime.Instant end, Continuation<? super java.util.List<DbRediEvent>> $completion);

  public Object getQuizResults(java.lang.String bookContentId, Continuation<? super java.util.List<DbCompletedQuizData>> $completion);

  /**
   * Returns a Flow of event lists, while getEventsSince delivers one list through its
   * continuation.
   */
  public kotlinx.coroutines.flow.Flow<java.util.List<DbRediEvent>> observeEventsSince(java.lang.String bookContentId, kotlinx.datetime.Instant since);

  public Object getEventsSince(java.lang.String bookContentId, kotlinx.datetime.Instant since,
      Continuation<? super java.util.List<DbRediEvent>> $completion);

  public Object flush(Continuation<? super Unit> $completion);

  /**
   * deleteByBookContentId and deleteByBookId use different keys: the content id used by the event
   * queries, and the book id used by observeBook.
   */
  public void deleteByBookContentId(java.lang.String bookContentId);

  public void deleteByEventId(java.lang.String eventId);

  public void deleteLocalEvents();

  public void deleteByBookId(java.lang.String bookId);
}
