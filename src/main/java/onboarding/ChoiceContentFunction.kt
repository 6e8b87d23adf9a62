/*
 * Holds every argument of CardUtils.selectionScreen, so the same call can be repeated later as a
 * (composer, Int) function. When invoked, it forwards the stored values in their declared order
 * and inserts the composer it receives before the two flag values.
 */
package onboarding

import components.CardUtils
import app.textfield.j1_2
import events.BookEventSink
import app.profile.question.SelectionState
import app.compose.j_2
import app.onboarding.StudyType
/**
 * Re-invokes the selection content with the captured arguments and changed flags.
 */
class ChoiceContentFunction(
    val title: List<Any?>,
    val subtitle: SelectionState?,
    val positiveLabel: List<Any?>,
    val localeProvider: List<Any?>,
    val trackers: Boolean,
    val options: StudyType,
    val onContinue: () -> Unit,
    val showFooter: (Any?) -> Unit,
    val onConfirm: () -> Unit,
    val enabled: Boolean,
    val badges: Boolean,
    val rootNode: BookEventSink,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        // changedFlags gets its lowest bit set before j1_2.F1 sees it, so 4 becomes 5 and 5 stays
        // 5; defaultFlags is passed through as stored.
        CardUtils.selectionScreen(
            title,
            subtitle,
            positiveLabel,
            localeProvider,
            trackers,
            options,
            onContinue,
            showFooter,
            onConfirm,
            enabled,
            badges,
            rootNode,
            composer,
            j1_2.F1(changedFlags or 1),
            j1_2.F1(defaultFlags)
        )
    }
}
