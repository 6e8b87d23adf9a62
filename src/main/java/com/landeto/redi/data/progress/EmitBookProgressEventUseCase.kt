/*
 * Emits started and completed progress events for one book. Each event is stamped with the current
 * time from timeProvider and written through ProgressRepository in a coroutine launched in
 * dataScope, so both methods return before the event is stored.
 */
package com.landeto.redi.data.progress

import com.landeto.redi.data.user.UserStateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tg.TimeProvider

internal data class EmitBookProgressEventUseCase(
  val bookContentId: String,
  val progressRepository: ProgressRepository,
  private val userStateRepository: UserStateRepository,
  private val dataScope: CoroutineScope,
  private val timeProvider: TimeProvider,
) {
  fun bookStarted() {
    dataScope.launch {
      progressRepository.emitProgressEvent(
        event = ApiProgressEvent.Book.Started(
          bookContentId = bookContentId,
          performedAt = timeProvider.now(),
        )
      )
    }
  }

  fun bookCompleted() {
    // markBookCompleted runs before the launch. performedAt is read inside the coroutine, so it
    // records when the coroutine runs, not when the call was made.
    userStateRepository.markBookCompleted()

    dataScope.launch {
      progressRepository.emitProgressEvent(
        event = ApiProgressEvent.Book.Completed(
          bookContentId = bookContentId,
          performedAt = timeProvider.now(),
        )
      )
    }
  }
}
