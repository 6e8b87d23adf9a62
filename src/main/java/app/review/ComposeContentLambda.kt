/*
 * Holds the captured values of one of several Compose content blocks or callbacks in five untyped
 * fields and runs the branch that kind picks. Kinds 0 to 3 and 5 are composable bodies: invoke
 * receives a Composer and an Int of flags and passes them to content. Kind 4 is a callback on two
 * Strings that logs an analytics event and then forwards a selection event. The secondary
 * constructors fix the kind and place their arguments in the fields each branch reads back, so a
 * field's meaning depends on kind, and a field of the wrong type makes that branch's cast throw.
 */
package app.review

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import analytics.SubjectProperties
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import books.BookSelection
import catalog.Discipline
import catalog.Subject
import clickactions.ClickAction
import com.landeto.redi.R
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import designsystem.DesignSystem
import kotlin.jvm.internal.p_2
import kotlinx.coroutines.CoroutineScope
import learnactions.NavigateAction
import learnactions.ViewModelAction
import learncomponents.LearnComponents
import learnmodel.LearnItem
import learnmodel.LearnSection
import learnmodel.LearnUiState
import learnnavigation.NavigateToDestination
import learnscreen.LearnScreen
import navigation.Destination
import navigation.Navigator
import session.AppSession
import subjectselection.SubjectSelectionEvent
import subjectselection.SubjectSelectionUiState
import submitactions.SubmitAction
import theme.DeviceType
import app.progress2.UiHelpers

/** Composable content and callbacks of several screens; [kind] selects which one this instance runs. */
class ComposeContentLambda(
    val primary: Any?,
    val secondary: Any?,
    val context: Any?,
    val stateHolder: Any?,
    val holder: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 5, the dialog's submit button. onDismiss goes to primary, onSubmit to secondary,
     * note to context, submitted to stateHolder and completed to holder, which is where the else
     * branch of content reads each of them.
     */
    constructor(
        submitted: MutableState<*>,
        onDismiss: Function0<*>,
        onSubmit: Function1<*, *>,
        completed: MutableState<*>,
        note: MutableState<*>
    ) : this(onDismiss, onSubmit, note, submitted, completed, 5)

    /**
     * Builds kind 4, the subject picker callback. event lands in primary and tracker in secondary,
     * so the argument order differs from the field order, and invoke reads the values back by
     * field.
     */
    constructor(
        tracker: AnalyticsTracker,
        context: Context,
        event: AnalyticsEvent,
        uiState: SubjectSelectionUiState,
        onEvent: Function1<*, *>
    ) : this(event, tracker, context, uiState, onEvent, 4)

    /**
     * Builds kind 2, the edit-titles button. bookSelection goes to stateHolder and session to
     * holder, matching the casts in branch 2 of content.
     */
    constructor(
        scope: CoroutineScope,
        bookSelection: BookSelection,
        session: AppSession,
        tracker: AnalyticsTracker,
        context: Context
    ) : this(scope, tracker, context, bookSelection, session, 2)

    /**
     * Emits the composable body for the current kind and must be called from composition with the
     * Composer and flags handed to invoke. Each branch either emits its content or calls
     * skipToGroupEnd, so the composer stays in step with the group it is in.
     */
    fun content(
        composer: Composer,
        flags: Int,
    ) {
        val modifierCompanion = Modifier
        when (kind) {
            0 -> {
                // The body runs unless the masked flags equal 2 while the composer is skipping;
                // every branch below uses the same test.
                if ((flags and 0xB) != 0x2 || !composer.skipping) {
                    val prompt = primary as ReviewPrompt
                    val tracker = secondary as AnalyticsTracker
                    val context2 = context as Context
                    val state = stateHolder as MutableState<*>
                    val errorState = holder as MutableState<*>
                    // This is the dismiss button of the review dialog. LazyListItemLambda passes
                    // its remembered asked state into stateHolder and its dismiss state into
                    // holder, so this button holds the same states as the dialog's confirm button.
                    val button = ClickAction(prompt, tracker, context2, state, errorState, 3)
                    // The label comes from R.string.no, and the click goes to the ClickAction
                    // built above; the other arguments are fixed values.
                    DesignSystem.instance.drawDialogButtonAlt(
                        null, false, p_2.Y1(R.string.no, composer), 0, null, null, null,
                        button, composer, 100663296, 123
                    )
                } else {
                    // When skipping, the button emitted before stays in place.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((flags and 0xB) != 0x2 || !composer.skipping) {
                    val navigationActions = UiHelpers.rememberNavigationActions(composer)
                    // Reading value from the State during composition ties this branch to that
                    // state, so a new LearnUiState recomposes the screen.
                    val uiState = (context as State<*>).value as LearnUiState
                    val onStart = ViewModelAction(primary as LearnViewModelV2, 1)
                    val session = stateHolder as AppSession
                    // rootHandle and retry share the same navigationActions and session; retry
                    // also carries the Destination held in holder.
                    val rootHandle = NavigateAction(navigationActions, session, 0)
                    val retry = NavigateToDestination(15, navigationActions, holder as Destination, session)
                    LearnScreen(
                        uiState,
                        onStart,
                        rootHandle,
                        retry,
                        secondary as BookSelection,
                        composer,
                        32768
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((flags and 0xB) != 0x2 || !composer.skipping) {
                    // The button's modifier is built from Modifier with 1.0f, and its text comes
                    // from R.string.book_selector_edit_titles.
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                    val ctaText = p_2.Y1(R.string.book_selector_edit_titles, composer)
                    val scope = primary as CoroutineScope
                    val bookSelection = stateHolder as BookSelection
                    val session = holder as AppSession
                    val tracker = secondary as AnalyticsTracker
                    val context4 = context as Context
                    // The click callback receives every value captured for this kind, so the
                    // button itself is given no state beyond its text and modifier.
                    val onDone = ClickAction(scope, bookSelection, session, tracker, context4, 5)
                    UiHelpers.ActionButton(
                        fullWidth,
                        DeviceType.PHONE,
                        false,
                        ctaText,
                        onDone,
                        composer,
                        54,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((flags and 0xB) != 0x2 || !composer.skipping) {
                    val bar = androidx.compose.foundation.layout.d_2.v(modifierCompanion, o6.f_2.J, false)
                    val forJumpBack = primary as LearnSection
                    val allBoxes = forJumpBack.items as Iterable<*>
                    val forSortJumpBacks = secondary as List<Any?>
                    // The filter keeps the section's order, not the order of the id list. For
                    // example, items with ids a, b, c and the list [c, a] give [a, c]; an id
                    // listed twice still yields its item once, and an empty list gives an empty
                    // row.
                    val boxIds = ArrayList<Any?>()
                    // Keep only the items whose ids are in the given list
                    for (element in allBoxes) {
                        // contains scans the id list once for each item, so the cost grows with
                        // both sizes. An element that is not a LearnItem makes the cast throw.
                        if (forSortJumpBacks.contains((element as LearnItem).id)) {
                            boxIds.add(element)
                        }
                    }
                    // The click handler is built from the navigator, the session, the String in
                    // holder and the whole section, not from the filtered items.
                    val onGoProClicked = androidx.navigation.compose.i_2(
                        context as Navigator,
                        stateHolder as AppSession,
                        holder as String,
                        forJumpBack,
                        5
                    )
                    // ItemRow receives only the filtered items; without the filter the row would
                    // show every item of the section.
                    LearnComponents.ItemRow(
                        bar,
                        boxIds,
                        onGoProClicked,
                        composer,
                        70,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((flags and 0xB) != 0x2 || !composer.skipping) {
                    // Kind 5 and any kind not matched above land here and emit a dialog button
                    // tied to the submitted state and a text note.
                    val item = stateHolder as MutableState<*>
                    // The label depends on LearnComponents.isConfirmed of the submitted state:
                    // R.string.button_ok once it is confirmed, R.string.button_submit before that.
                    val buttonText = if (LearnComponents.isConfirmed(item)) {
                        s.b_2.i(composer, -2032715962, R.string.button_ok, composer)
                    } else {
                        s.b_2.i(composer, -2032715882, R.string.button_submit, composer)
                    }
                    val noteState = (context as MutableState<*>).value as String
                    // For example, an empty note before confirming gives a disabled button, while
                    // after confirming the OK button is enabled even with an empty note.
                    val enabled = noteState.length > 0 || LearnComponents.isConfirmed(item)
                    // These four values are the inputs of the remembered callback, and each one is
                    // checked against the composer below.
                    val keys = arrayOfNulls<Any>(4)
                    keys[0] = item
                    val clickAction = primary as Function0<*>
                    keys[1] = clickAction
                    val commitAction = secondary as Function1<*, *>
                    keys[2] = commitAction
                    val completeFlag = holder as MutableState<*>
                    keys[3] = completeFlag
                    // Remembered click callback, recreated when any of its inputs changes
                    composer.startReplaceableGroup(-568225417)
                    var invalid = false
                    // The infix or does not short-circuit, so changed runs for all four keys on
                    // every pass, even after an earlier key has reported a change.
                    for (index in 0 until 4) {
                        invalid = invalid or composer.changed(keys[index])
                    }
                    var successContent = composer.rememberedValue()
                    // A new SubmitAction is built on the first pass, when nothing is remembered
                    // yet, or when a key changed. Otherwise the stored one is reused, so
                    // drawDialogButton receives the same callback across recompositions.
                    if (invalid || successContent === Composer.Empty) {
                        successContent = SubmitAction(clickAction, commitAction, item, completeFlag, 14)
                        composer.updateRememberedValue(successContent)
                    }
                    // This closes the group opened before the keys were checked; every start must
                    // be paired with an end, or the composer's group structure falls out of step.
                    composer.endReplaceableGroup()
                    DesignSystem.instance.drawDialogButton(
                        null, enabled, buttonText, 0, null, null, null,
                        successContent as Function0<*>, composer, 100663296, 121
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Kind 4 takes two Strings, a discipline id and a subject id. Every other kind expects a
     * Composer and a Number of flags and goes to content. Both paths return Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            4 -> {
                val disciplineId = p1 as String
                val subjectId = p2 as String
                val tracker = secondary as AnalyticsTracker
                val context2 = context as Context
                val event = primary as AnalyticsEvent
                // Properties are built only when the discipline and then the subject are found by
                // id in the loaded data. A null disciplines value, a null list from dataOrNull, or
                // a missing discipline or subject leaves properties null, and the event is still
                // tracked.
                val disciplines = (stateHolder as SubjectSelectionUiState).disciplines
                var properties: SubjectProperties? = null
                if (disciplines != null) {
                    val list = disciplines.dataOrNull() as List<*>?
                    if (list != null) {
                        val discipline = list.firstOrNull { (it as Discipline).id == disciplineId } as Discipline?
                        if (discipline != null) {
                            val subject = (discipline.subjects as Iterable<*>)
                                .firstOrNull { (it as Subject).id == subjectId } as Subject?
                            if (subject != null) {
                                // A subject with a null name is logged with an empty string. For
                                // example, subject s2 with no name inside discipline d1 gives
                                // SubjectProperties with d1's name and "".
                                properties = SubjectProperties(discipline.name, subject.name ?: "")
                            }
                        }
                    }
                }
                // Tracking runs before onEvent receives SubjectSelectionEvent(subjectId, false),
                // so the event is recorded even if handling the selection throws.
                tracker.track(context2, event, properties)
                (holder as Function1<Any?, Any?>).invoke(SubjectSelectionEvent(subjectId, false))
                return Unit
            }
            else -> {
                // p2 may be any Number; toInt truncates it to the Int flags that content expects.
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
