/*
 * One collector stands in for many flow operators: its constructor fixes a case index, and each
 * emitted value goes through the single when branch that index selects. Some branches forward a
 * value only when it has a given type, others cast it and emit a field, a trimmed string or a
 * wrapped value, and one drops everything. A cast branch throws ClassCastException on any other
 * type, so each index must be paired with a flow of matching values.
 */
package app.profile.question

import app.content3.EmptyAction
import app.content5.OverviewVideo
import app.lambdas.ChangeSortOrder
import app.lambdas.Initialize
import app.lambdas.ReloadState
import app.player2.AnswerSelectionConfirmed
import app.player2.FlashCardState
import app.player2.PlayerState
import app.player2.ShownAnswerState
import app.player2.TranscriptUpdated
import app.player2.VideoEvent
import app.settings2.RestartActivity
import app.tips.CheckTipEffect
import com.landeto.redi.data.subtitles.Transcript
import kotlinx.coroutines.flow.FlowCollector

/** Filters or maps each value by [caseIndex] before passing it on to [downstream]. */
internal class CaseFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> if (value is SearchTitles) downstream.emit(value)
            1 -> if (value is FilterCoursesBySubject) downstream.emit(value)
            2 -> if (value is MessageState) downstream.emit(value)
            3 -> if (value is RefreshData) downstream.emit(value)
            // Cast branches like this one assume the upstream type, so a mismatch throws instead
            // of being skipped.
            4 -> downstream.emit((value as ProfileQuestionState).profileContext)
            5 -> downstream.emit((value as InitCoursePager).subjectIds)
            // Trimming means a query of "  kotlin " is emitted as "kotlin".
            6 -> downstream.emit((value as SearchQueryChanged).query.trim())
            7 -> downstream.emit((value as SearchTitles).searchQuery.trim())
            8 -> downstream.emit((value as FilterCoursesBySubject).subjectId)
            9 -> if (value is Initialize) downstream.emit(value)
            10 -> if (value is ReloadState) downstream.emit(value)
            11 -> if (value is ChangeSortOrder) downstream.emit(value)
            12 -> if (value is RestartActivity) downstream.emit(value)
            13 -> {
                // A failed Result emits EmptyAction.INSTANCE instead of its exception, so
                // downstream gets a value on every emit.
                val payload = (value as Result<Any?>).getOrDefault(EmptyAction.INSTANCE)
                downstream.emit(payload)
            }
            14 -> {
                val payload = (value as Result<*>).getOrNull()
                // Unlike cases 22 and 24, a failed or null result is dropped here rather than
                // emitted as null.
                if (payload != null) downstream.emit(payload)
            }
            15 -> downstream.emit((value as FlashCardState).identifiers)
            // The whole pair is forwarded, but only when its second element is non-null.
            16 -> if ((value as kotlin.Pair<*, *>).second != null) downstream.emit(value)
            17 -> if (value is OverviewVideo) downstream.emit(value)
            // Case 18 consumes every value without emitting anything downstream.
            18 -> {
            }
            19 -> if (value is VideoEvent) downstream.emit(value)
            20 -> downstream.emit((value as PlayerState).content)
            21 -> {
                val o = value as OverviewVideo
                downstream.emit(Pair(o.id, o.video.subtitlesUrl))
            }
            22 -> {
                val payload = (value as Result<*>).getOrNull()
                // A failed Result turns into null, and that null is still emitted.
                downstream.emit(payload)
            }
            23 -> {
                val tc = value as Transcript
                downstream.emit(TranscriptUpdated(tc))
            }
            24 -> {
                val payload = (value as Result<*>).getOrNull()
                downstream.emit(payload)
            }
            25 -> {
                val tc = value as Transcript
                downstream.emit(TranscriptUpdated(tc))
            }
            26 -> if (value is AnswerSelectionConfirmed) downstream.emit(value)
            27 -> downstream.emit((value as ShownAnswerState).identifiers)
            // Any index above 28 falls to the else branch, which casts to CheckTipEffect and emits
            // only its tip file name.
            28 -> if (value is CheckTipEffect) downstream.emit(value)
            else -> downstream.emit((value as CheckTipEffect).tipFileName)
        }
    }
}
