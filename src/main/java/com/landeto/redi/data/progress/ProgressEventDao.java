package com.landeto.redi.data.progress;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import oj.SuspendContinuation;

/**
 * DAO for locally stored progress events.
 */
public interface ProgressEventDao {
  /**
   * Suspending: the result comes back through the continuation, and the returned Object may be the
   * coroutine suspension marker instead of a value.
   */
  public Object insertEvents(
  java.util.List<DbRediEvent> events,
  kotlin.coroutines.Continuation<? super kotlin.Unit> $continuation);

  public void deleteEvent(
  java.lang.String eventId);

  public void deleteEventsForUser(
  java.lang.String userId);

  public void clearAll();

  public kotlinx.coroutines.flow.Flow observeEvents(
  java.lang.String userId);

  public kotlinx.coroutines.flow.Flow observeLatest(
  java.lang.String userId);

  public Object getLastEvent(
  java.lang.String userId,
  SuspendContinuation $continuation);

  public Object getEventsBetween(
  java.lang.String userId,
  jk.Instant startInclusive,
  jk.Instant endInclusive,
  SuspendContinuation $continuation);

  /**
   * Unlike getLastEvent, this lookup returns its row directly instead of through a continuation,
   * so the caller waits for it.
   */
  public DbRediEvent findEvent(
  java.lang.String userId,
  java.lang.String eventType,
  java.lang.String chapterId,
  java.lang.String contentId,
  java.lang.String practiceId);

  public kotlinx.coroutines.flow.Flow observeEventsSince(
  java.lang.String userId,
  jk.Instant since);

  public void markSynced(
  java.lang.String eventId);

  public Object countEventsSince(
  java.lang.String userId,
  jk.Instant since,
  SuspendContinuation $continuation);

  public abstract Object flush(
  Continuation<? super Unit> $completion);
}
