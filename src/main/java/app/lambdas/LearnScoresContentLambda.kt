/*
 * Supplies composable bodies as (Any?, Composer, Int) functions for two screens, chosen by
 * constructor. Variant 0 draws the scores screen from a ScoresState held in state. Variant 1 draws
 * a clickable card whose enabled flag follows a CardFace state. Both constructors pack their
 * arguments into the same generic fields extra, first, second and third, and invoke casts them
 * back per variant, so each constructor's field order must match those casts. Each call first
 * decides whether it may skip, then opens and closes composer groups in strictly nested order.
 */
package app.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.cardface.CardFaceContentLambda
import app.display.DisplayOptions
import app.flip.FlipCardLambda
import app.navigation.ActionRef
import app.navigation.NavigationLambda
import app.paging.FlowResult
import app.state.CardFace
import app.dialog.ErrorState
import app.dialog.LoadedState
import app.dialog.LoadingState
import app.ui.ErrorView
import app.ui.LoadingView
import app.ui.ScoresContent
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.score.ScoresViewModel

class LearnScoresContentLambda private constructor(
    private val variant: Int,
    private val state: State<*>,
    private val extra: Any?,
    private val flag: Boolean,
    private val flags: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Composer, Int) -> Unit {

    /**
     * Variant 0 mapping: options goes to extra, scoresModel to first, learnModel to second and
     * navigation to third. state must hold a ScoresState, or the casts in invoke fail.
     */
    constructor(
        state: MutableState<*>,
        options: DisplayOptions,
        flag: Boolean,
        flags: Int,
        scoresModel: ScoresViewModel,
        learnModel: LearnViewModelV2,
        navigation: ActionRef?,
    ) : this(0, state, options, flag, flags, scoresModel, learnModel, navigation)

    /**
     * Variant 1 mapping: faceState becomes state, onFlip becomes extra, shape becomes first,
     * frontContent becomes second and backContent becomes third.
     */
    constructor(
        flag: Boolean,
        faceState: MutableState<*>,
        onFlip: Function1<*, *>,
        flags: Int,
        shape: Shape,
        frontContent: Function3<*, *, *, *>,
        backContent: Function3<*, *, *, *>,
    ) : this(1, faceState, onFlip, flag, flags, shape, frontContent, backContent)

    override fun invoke(arg: Any?, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val padding = arg as PaddingValues
                // Skip recomposition when the argument is unchanged and skipping is allowed.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                // The mask 0x5b keeps bits 0, 1, 3, 4 and 6, and the result must equal 18 (bits 1
                // and 4). So dirty 0x12 with a skipping composer jumps to the group end, while
                // dirty 4 never skips.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The load state is read again from state.value on every call. LoadingState,
                    // LoadedState and ErrorState each get their own replaceable group key, and any
                    // other value emits an empty group.
                    val data = (state.value as ScoresState).data
                    if (data is LoadingState) {
                        composer.startReplaceableGroup(-1896664570)
                        LoadingView(null, composer, 0, 1)
                        composer.endReplaceableGroup()
                    } else if (data is LoadedState) {
                        composer.startReplaceableGroup(-1896664475)
                        val modifier = androidx.compose.foundation.layout.a_2.u(
                            androidx.compose.foundation.layout.a_2.D(androidx.compose.foundation.layout.d_2.d(Modifier)),
                            padding,
                        )
                        val options = extra as DisplayOptions
                        val showFlag = flag
                        val scoresModel = first as ScoresViewModel
                        val learnModel = second as LearnViewModelV2
                        val navigation = third as ActionRef?
                        // Column holding the scores content
                        composer.startReplaceableGroup(-483455358)
                        // The measure policy comes from v.a0_2.a with two fixed arguments and is
                        // stored on the node by the first to.i0.H1 call below, before the
                        // composition locals.
                        val measurePolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val keyHash = d0.j1_2.A0(composer)
                        val localMap = composer.currentCompositionLocalMap
                        val factory = r1.g_2.b
                        val materialized = androidx.compose.ui.layout.a_2.m(modifier)
                        // Nodes are created only when the composer has an Applier; otherwise
                        // d0.j1_2.J0 is called and a NullPointerException is thrown before any
                        // node is started.
                        if (composer.applier !is Applier<*>) {
                            d0.j1_2.J0()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        // On first composition a new node is made from r1.g_2.b; on recomposition
                        // the existing node is reused, and only the setter calls that follow
                        // update it.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        to.i0.H1(composer, measurePolicy, r1.g_2.f)
                        to.i0.H1(composer, localMap, r1.g_2.e)
                        val setKeyHash = r1.g_2.i
                        // The key hash is written only while inserting or when the remembered
                        // value differs from it, so a stable hash causes no write on
                        // recomposition.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            m4.b0_2.r(keyHash, composer, keyHash, setKeyHash)
                        }
                        materialized.invoke(m4.b0_2.n(composer, "composer", composer), composer, 0)
                        composer.startReplaceableGroup(2058660585)
                        // When data holds no value, the list falls back to the result of wo.j_2
                        // over an empty FlowResult array, so the null from getOrNull is not passed
                        // on.
                        var items = (state.value as ScoresState).data.getOrNull() as kotlinx.coroutines.flow.Flow?
                        if (items == null) {
                            items = wo.j_2(emptyArray<FlowResult>())
                        }
                        // Score actions reach the ScoresViewModel through ScoresViewModelLambda
                        // variant 1. Card taps use CardSelectLambda variant 0, which sends the
                        // selection and then opens the card sheet.
                        val onScores = ScoresViewModelLambda(scoresModel, 1)
                        val onCard = CardSelectLambda(learnModel, navigation, 0)
                        // The outer flags are shifted down six bits, two bit ranges are kept and
                        // 0x200 is added. For flags 0x1C0, shifted is 7, 7 and 0xe is 6, 7 and
                        // 0x70 is 0, giving 0x206.
                        val shifted = flags shr 6
                        ScoresContent(
                            options,
                            showFlag,
                            items,
                            onScores,
                            onCard,
                            composer,
                            (shifted and 0xe) or 0x200 or (shifted and 0x70),
                            0,
                        )
                        // These closings must mirror the openings in reverse: group 2058660585,
                        // the reusable node, then -1323940314, -483455358 and -1896664475. Adding
                        // a start without its matching end, or the other way round, unbalances the
                        // groups.
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    } else if (data is ErrorState) {
                        composer.startReplaceableGroup(-1896663183)
                        // The error view gets a retry action that sends ReloadState to the scores
                        // view model, and a NavigationLambda built from the same controller.
                        ErrorView(
                            ScoresActionLambda(first as ScoresViewModel, 0),
                            NavigationLambda(third as ActionRef?, 19),
                            composer,
                            0,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1896662943)
                        composer.endReplaceableGroup()
                    }
                }
            }
            else -> {
                val face = arg as CardFace
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(face)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Card that flips on click; enabled while the front is shown or when forced.
                    val background = c1.q_2.i
                    val faceState = state as MutableState<*>
                    val enabled = faceState.value == CardFace.Front || flag
                    val onFlip = extra as Function1<*, *>
                    composer.startReplaceableGroup(511388516)
                    // The click handler is rebuilt only when faceState or onFlip changed or
                    // nothing is remembered yet; otherwise the stored FlipCardLambda is reused
                    // across recompositions.
                    val invalid = composer.changed(faceState) or composer.changed(onFlip)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = FlipCardLambda(onFlip, faceState, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    val onClickAction = onClick as Function0<*>
                    val shape = first as Shape
                    // The card body is wrapped by to.i0.y0 under a fixed key, with
                    // CardFaceContentLambda variant 1 receiving the face, both content functions
                    // and the flags.
                    val content = to.i0.y0(
                        -1007679707,
                        composer,
                        CardFaceContentLambda(face, second as Function3<*, *, *, *>, flags, third as Function3<*, *, *, *>, 1),
                    )
                    // For flags 0x70, shifting left six bits gives 0x1C00, which survives the
                    // 0x1c00 mask, and adding 0x30006000 yields 0x30007C00.
                    val cardFlags = ((flags shl 6) and 0x1c00) or 0x30006000
                    composer.startReplaceableGroup(778538979)
                    val contentColor = g0.y_2.b(background, composer)
                    val elevation = 1f
                    composer.startReplaceableGroup(-492369756)
                    // The interaction source is created only when nothing is remembered, so unlike
                    // onClick it is never replaced when the face state or flip handler changes.
                    var interactionSource = composer.rememberedValue()
                    if (interactionSource == Composer.Empty) {
                        interactionSource = u.m_2()
                        composer.updateRememberedValue(interactionSource)
                    }
                    composer.endReplaceableGroup()
                    // The masks in the flags argument together cover bits 1 to 30. Because
                    // cardFlags only has bits inside 0x1c00 and 0x30006000, the value passed
                    // equals cardFlags, which is 0x30007C00 in the example above.
                    vb.a_2.G(
                        onClickAction,
                        Modifier,
                        enabled,
                        shape,
                        background,
                        contentColor,
                        null,
                        elevation,
                        interactionSource as u.m_2,
                        content,
                        composer,
                        (cardFlags and 0x70000000) or ((cardFlags and 0xe) or (cardFlags and 0x70) or (cardFlags and 0x380) or
                            (cardFlags and 0x1c00) or (0xe000 and cardFlags) or (0x70000 and cardFlags) or
                            (0x380000 and cardFlags) or (0x1c00000 and cardFlags) or (0xe000000 and cardFlags)),
                        0,
                    )
                    // Closes group 778538979, opened before the content color lookup; the nested
                    // onClick and interaction source groups were already closed inside it.
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
