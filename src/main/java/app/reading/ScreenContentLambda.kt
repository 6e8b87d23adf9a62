/*
 * Holds the captured arguments for one of two composable screen bodies and renders the chosen body
 * when invoked with a Composer. Each constructor fixes kind and stores its arguments in shared
 * untyped fields, and render casts those fields back by kind before calling the screen
 * composables. Kind 0 forwards everything to kotlin.jvm.internal.p_2.v. Kind 1 lays out a column
 * node holding a profile question input field, the question body and the caller's trailing
 * content. Each callback it hands down is remembered and rebuilt only when a value it captures
 * changes.
 */
package app.reading

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.actions.ActionLambdas
import app.content.ContentState
import app.dispatch.EventDispatchLambdas
import app.input.TextChangeLambdas
import app.navigation.CloseAction
import app.profile.QuestionConfig
import app.profile.question.ProfileLambdas
import app.profile.question.ProfileQuestionState
import app.reader.ReaderState
import app.screens.ReadingScreens
import app.selection.SelectionLambdas
import app.ui3.ScreenComposables
import kotlin.jvm.internal.Lambda

class ScreenContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * 0 for the reader-screen constructor and 1 for the profile-question one; it selects which
     * casts and which composable render uses.
     */
    val kind: Int
    /**
     * Kind 1 stores the ProfileQuestionState here and kind 0 the Modifier; the casts in render
     * must match what the constructor stored, or rendering throws a ClassCastException.
     */
    val subject: Any?
    val source: Any?
    val enabled: Boolean
    val onDismiss: () -> Unit
    /**
     * Holds the text MutableState in kind 1 and the onSelect callback in kind 0.
     */
    val stateHolder: Any?
    val onEvent: (Any?) -> Unit
    /**
     * Change bits captured from the creating composition. They feed only the flag words passed
     * down; render's own changed argument is used just for the skip check.
     */
    val changedFlags: Int
    /**
     * Holds the CloseAction in kind 1, which render casts to () -> Unit, and the onChange callback
     * in kind 0.
     */
    val callback: Function<*>
    /**
     * Kind 1 keeps the a1.g_2 value passed as focusManager; kind 0 keeps the reference argument,
     * which render casts to Function1.
     */
    val extra: Any?
    val model: Any?
    val selection: Any?
    val content: (ColumnScope, Composer, Int) -> Unit
    /**
     * Change bits for content. Kind 1 moves them down 3 bits into the 0x70 range for the content
     * call; kind 0 moves them up 6 bits into 0x380.
     */
    val contentChanged: Int

    /**
     * Builds the profile-question variant (kind 1). Each argument goes into the shared field that
     * the kind 1 branch of render reads back, and super(2) gives the lambda the arity of
     * Function2.
     */
    constructor(
        state: ProfileQuestionState,
        context: Context,
        enabled: Boolean,
        onDismiss: () -> Unit,
        textState: MutableState<*>,
        onEvent: (Any?) -> Unit,
        changedFlags: Int,
        closeAction: CloseAction,
        focusManager: a1.g_2,
        config: QuestionConfig,
        selection: MutableState<*>,
        content: (ColumnScope, Composer, Int) -> Unit,
        contentChanged: Int
    ) : super(2) {
        kind = 1
        subject = state
        source = context
        this.enabled = enabled
        this.onDismiss = onDismiss
        stateHolder = textState
        this.onEvent = onEvent
        this.changedFlags = changedFlags
        callback = closeAction
        extra = focusManager
        model = config
        this.selection = selection
        this.content = content
        this.contentChanged = contentChanged
    }

    /**
     * Both branches skip the whole group when changed and 0xb equals 2 while the composer is
     * skipping, so the stored fields are not read at all on a skipped recomposition.
     */
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = subject as Modifier
                    val readerState = source as ReaderState
                    val contentState = model as ContentState
                    val index = selection as Int?
                    val onSelect = stateHolder as Function1<*, *>
                    val onChange = callback as Function1<*, *>
                    val onReference = extra as Function1<*, *>
                    val shiftedBy6 = changedFlags shl 6
                    val shiftedBy3 = changedFlags shl 3
                    // The last flag word is assembled from changedFlags shifted by 3 and 6 and
                    // masked into separate bit ranges, with 0x40 always set and contentChanged
                    // shifted into 0x380. For example, changedFlags = 2 and contentChanged = 0
                    // give 2 or 0x40 = 66, since the shifted copies 16 and 128 fall outside every
                    // other mask.
                    kotlin.jvm.internal.p_2.v(
                        modifier,
                        readerState,
                        onEvent,
                        enabled,
                        contentState,
                        index,
                        content,
                        onDismiss,
                        onSelect,
                        onChange,
                        onReference,
                        composer,
                        (0xe000 and shiftedBy6) or
                            ((changedFlags and 0xe) or 0x40 or ((contentChanged shl 6) and 0x380) or (shiftedBy6 and 0x1c00)) or
                            (0x70000 and shiftedBy6) or
                            (0x380000 and shiftedBy3) or
                            (0x1c00000 and shiftedBy3) or
                            (shiftedBy3 and 0xe000000) or
                            (shiftedBy3 and 0x70000000),
                        0,
                        0
                    )
                }
            }

            else -> {
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.q(
                        ScreenComposables.screenModifier(androidx.compose.foundation.layout.d_2.d(Modifier))
                    )
                    // These casts rely on the kind 1 constructor having stored exactly these
                    // types.
                    val state = subject as ProfileQuestionState
                    val context = source as Context
                    val textState: State<*> = stateHolder as MutableState<*>
                    val onClose = callback as () -> Unit
                    val focusManager = extra as a1.g_2
                    val config = model as QuestionConfig
                    val selectionState = selection as MutableState<*>

                    // Opens the column layout: two replaceable groups, then a reusable node. These
                    // are closed at the end of this branch.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = d0.j1_2.A0(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = r1.g_2.b
                    val materializer = androidx.compose.ui.layout.a_2.m(modifier)
                    if (composer.applier !is Applier<*>) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new layout node is created only when inserting; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    to.i0.H1(composer, measurePolicy, r1.g_2.f)
                    to.i0.H1(composer, localMap, r1.g_2.e)
                    val setCompositeKeyHash = r1.g_2.i
                    // The composite key hash is written only when the node is new or the
                    // remembered value differs from the current hash, so an unchanged hash causes
                    // no write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    m4.b0_2.t(0, materializer, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)

                    val columnScope = v.c0_2.a
                    val headerModifier = columnScope.b(o6.f_2.M)
                    val title = state.title.resolve(context)
                    val subtitle = state.subtitle.resolve(context)
                    val isOptional = state.isOptional
                    val value = textState.value as d2.c0_2
                    val shiftedFlags = changedFlags shr 3

                    // The text-change callback captures state, onEvent and textState, so it is
                    // recreated only when one of them changes or the slot still holds
                    // Composer.Empty.
                    composer.startReplaceableGroup(1618982084)
                    val textChangeKeysChanged = composer.changed(textState) or composer.changed(state)
                    val onEvent = this.onEvent
                    val textChangeChanged = textChangeKeysChanged or composer.changed(onEvent)
                    var rememberedTextChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (textChangeChanged || rememberedTextChange === empty) {
                        rememberedTextChange = TextChangeLambdas(5, state, onEvent, textState)
                        composer.updateRememberedValue(rememberedTextChange)
                    }
                    composer.endReplaceableGroup()
                    val onTextChange = rememberedTextChange as Function1<*, *>

                    composer.startReplaceableGroup(1157296644)
                    val closeChanged = composer.changed(onClose)
                    var rememberedClose = composer.rememberedValue()
                    if (closeChanged || rememberedClose === empty) {
                        rememberedClose = ProfileLambdas(5, onClose)
                        composer.updateRememberedValue(rememberedClose)
                    }
                    composer.endReplaceableGroup()
                    // Header input field: it takes the resolved title and subtitle, enabled and
                    // onDismiss from the fields, isOptional from the state, the current text value
                    // and the two remembered callbacks.
                    ReadingScreens.showInputField(
                        headerModifier,
                        null,
                        title,
                        subtitle,
                        enabled,
                        onDismiss,
                        false,
                        true,
                        isOptional,
                        null,
                        1,
                        value,
                        onTextChange,
                        null,
                        rememberedClose as Function0<*>,
                        composer,
                        (0xe000 and changedFlags) or 0xc00000 or (0x70000 and changedFlags),
                        6,
                        8770
                    )

                    val bodyModifier = ScreenComposables.withFocusManager(Modifier, focusManager)
                    val currentValue = textState.value as d2.c0_2
                    val options = state.options
                    val selectedOption = state.selectedOption

                    // onOptionSelect and onRetry capture only onEvent, while onAnswer, onContinue
                    // and onAnswerChange capture onEvent and onClose. Each remember block is keyed
                    // on exactly the values its callback captures, so a new onEvent or onClose
                    // replaces the stored callback.
                    composer.startReplaceableGroup(1157296644)
                    val optionSelectChanged = composer.changed(onEvent)
                    var rememberedOptionSelect = composer.rememberedValue()
                    if (optionSelectChanged || rememberedOptionSelect === empty) {
                        rememberedOptionSelect = SelectionLambdas(2, onEvent)
                        composer.updateRememberedValue(rememberedOptionSelect)
                    }
                    composer.endReplaceableGroup()
                    val onOptionSelect = rememberedOptionSelect as Function1<*, *>

                    composer.startReplaceableGroup(511388516)
                    val answerChanged = composer.changed(onEvent) or composer.changed(onClose)
                    var rememberedAnswer = composer.rememberedValue()
                    if (answerChanged || rememberedAnswer === empty) {
                        // This callback and onAnswerChange below are built from the same onEvent
                        // and onClose and differ only in the trailing int. Each sits in its own
                        // slot, so the order of these blocks must stay fixed across
                        // recompositions.
                        rememberedAnswer = EventDispatchLambdas(onEvent, onClose, 1)
                        composer.updateRememberedValue(rememberedAnswer)
                    }
                    composer.endReplaceableGroup()
                    val onAnswer = rememberedAnswer as Function1<*, *>

                    composer.startReplaceableGroup(511388516)
                    val continueChanged = composer.changed(onEvent) or composer.changed(onClose)
                    var rememberedContinue = composer.rememberedValue()
                    if (continueChanged || rememberedContinue === empty) {
                        rememberedContinue = ActionLambdas(onEvent, onClose, 2)
                        composer.updateRememberedValue(rememberedContinue)
                    }
                    composer.endReplaceableGroup()
                    val onContinue = rememberedContinue as Function0<*>

                    composer.startReplaceableGroup(1157296644)
                    val retryChanged = composer.changed(onEvent)
                    var rememberedRetry = composer.rememberedValue()
                    if (retryChanged || rememberedRetry === empty) {
                        rememberedRetry = r1.c1_2(26, onEvent)
                        composer.updateRememberedValue(rememberedRetry)
                    }
                    composer.endReplaceableGroup()
                    val onRetry = rememberedRetry as Function0<*>

                    composer.startReplaceableGroup(511388516)
                    val answerChangeChanged = composer.changed(onEvent) or composer.changed(onClose)
                    var rememberedAnswerChange = composer.rememberedValue()
                    if (answerChangeChanged || rememberedAnswerChange === empty) {
                        rememberedAnswerChange = EventDispatchLambdas(onEvent, onClose, 2)
                        composer.updateRememberedValue(rememberedAnswerChange)
                    }
                    composer.endReplaceableGroup()
                    val onAnswerChange = rememberedAnswerChange as Function1<*, *>

                    composer.startReplaceableGroup(1157296644)
                    val selectionChanged = composer.changed(selectionState)
                    val rememberedSelection = composer.rememberedValue()
                    // Unlike the blocks above, this one takes its value from m4.b0_2.g when
                    // selectionState changed or the slot is empty, and otherwise reuses the
                    // remembered value.
                    val onSelectionReset = if (selectionChanged || rememberedSelection === empty) {
                        m4.b0_2.g(selectionState, 21, composer)
                    } else {
                        rememberedSelection
                    }
                    composer.endReplaceableGroup()
                    // The body flag word moves changedFlags up 3 bits into 0x380, sets 6, and
                    // keeps the 0xe000000 bits of changedFlags shifted down by 3. For example,
                    // changedFlags = 0x10 gives 0x80 or 6 = 0x86.
                    ScreenComposables.showProfileQuestionBody(
                        columnScope,
                        bodyModifier,
                        state,
                        onOptionSelect,
                        onAnswer,
                        onContinue,
                        onRetry,
                        currentValue,
                        config,
                        options,
                        selectedOption,
                        onAnswerChange,
                        onSelectionReset as Function0<*>,
                        composer,
                        ((changedFlags shl 3) and 0x380) or 6 or (shiftedFlags and 0xe000000),
                        0,
                        0
                    )
                    // Caller content runs last in the same column scope, after the header and
                    // body. For example, contentChanged = 0x380 gives 0x70 or 6 = 0x76.
                    content.invoke(columnScope, composer, ((contentChanged shr 3) and 0x70) or 6)
                    // These closing calls balance the groups and the reusable node opened before
                    // the header. Any start added or removed above needs its matching end here, in
                    // reverse order.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
        }
    }

    /**
     * Both kinds go through render, which does the per-kind casting and skipping.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }

    /**
     * Builds the reader-screen variant (kind 0). The Modifier, ReaderState, ContentState and index
     * go into subject, source, model and selection, and the three callbacks go into stateHolder,
     * callback and extra.
     */
    constructor(
        modifier: Modifier,
        readerState: ReaderState,
        onEvent: (Any?) -> Unit,
        enabled: Boolean,
        contentState: ContentState,
        index: Int?,
        content: (ColumnScope, Composer, Int) -> Unit,
        onDismiss: () -> Unit,
        onSelect: (Any?) -> Unit,
        onChange: (Any?) -> Unit,
        reference: m4.p_2,
        changedFlags: Int,
        contentChanged: Int
    ) : super(2) {
        kind = 0
        subject = modifier
        source = readerState
        this.onEvent = onEvent
        this.enabled = enabled
        model = contentState
        selection = index
        this.content = content
        this.onDismiss = onDismiss
        stateHolder = onSelect
        callback = onChange
        extra = reference
        this.changedFlags = changedFlags
        this.contentChanged = contentChanged
    }
}
