/*
 * Emits a chapter-completed event for a given chapter of one book, after marking the chapter
 * completed in UserStateRepository on the caller's thread.
 */
package com.landeto.redi.data.progress

import com.landeto.redi.data.user.UserStateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tg.TimeProvider

internal data class EmitChapterProgressEventUseCase(
  val bookContentId: String,
  val progressRepository: ProgressRepository,
  private val userStateRepository: UserStateRepository,
  private val dataScope: CoroutineScope,
  private val timeProvider: TimeProvider,
) {
  fun chapterCompleted(chapterContentId: String) {
        userStateRepository.markChapterCompleted()

        dataScope.launch {
            // The event and its timeProvider timestamp are built inside the launched coroutine.
            // The call therefore returns before the write, and performedAt records when the
            // coroutine runs.
            progressRepository.emitProgressEvent(
                event = ApiProgressEvent.Chapter.Completed(
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    performedAt = timeProvider.now(),
                )
            )
        }
    }
}
