/*
 * Holds up to five captured values and a stored changed-flag word, and on each call with a
 * Composer it branches on kind to pick one composable body to run. Most branches cast the five
 * values to the types they expect and forward them, with the stored flags passed through
 * Core.updateChangedFlags, to a composable in another object. Kinds 0, 3, 5, 8 and 10 build their
 * content inline instead. The typed constructors fix both the kind and which slot each argument
 * goes in, and the seven-argument constructor lets a caller pick any kind. Because the slots are
 * untyped, a caller must store values whose types match the casts of the branch it selects, or
 * invoke throws ClassCastException.
 */
package app.ui2

import analytics.AnalyticsLogger
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import auth.DuplicateAccountError
import auth.SignInError
import callbacks.ClickLambda
import carousel.CarouselEvents
import carousel.CarouselState
import clicks.ChipLabelLambda
import clicks.SelectTopicLambda
import com.landeto.redi.R
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import app.navigation3.WearComponent
import components.DialogButton
import components.IconButtons
import config.FeatureFlags
import content.ContentSlot
import core.Core
import destination.Destination
import app.di.EventSink
import events.Navigator
import filters.FilterListContent
import app.home.HomeScreens
import home.RouteLambda
import kotlin.jvm.internal.Lambda
import lambdas.SupportRowLambda
import layout.ColumnPolicies
import layout.RowPolicies
import app.login2.LoginUiState
import media.PlayerHandle
import app.ui.switchmap.CallbackLambda
import palette.AppPalette
import panel.PanelValue
import parts.ScreenParts
import playback.PlaybackUi
import preview.PressIndication
import preview.PreviewBitmapLoader
import preview.PreviewStyle
import profile.ProfileScreens
import question.AnswerUi
import question.QuestionUi
import questions.QuestionFlow
import reader.ReaderState
import screens.Screens
import settings.SettingsSingletons
import shared.NodeSteps
import signup.SignUpSource
import streams.EventStream
import support.ComposeSupport
import topics.ChipStyles
import topics.TopicCatalog
import topics.TopicChip
import widgets.Widgets

/**
 * Several composable lambda bodies kept in one class; [kind] selects the body that [invoke] runs.
 */
class ScreenContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Chooses the branch of invoke. Values 0 through 14 each have their own branch, and any other
     * value, including the 15 set by the first constructor, falls to the Core.ComponentPanel
     * branch. It is fixed at construction, so one instance always renders the same body.
     */
    val kind: Int
    /**
     * arg1 to arg5 are untyped slots whose meaning depends on kind. The typed constructors do not
     * always fill them in parameter order: for kind 8, onBack goes in arg1, context in arg2 and
     * scrollState in arg3. So the casts in invoke, not the constructor parameter order, define the
     * layout of each slot.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg5: Any?
    val arg4: Any?
    val changedBits: Int

    /**
     * Builds the kind 15 body for Core.ComponentPanel. destination is stored in arg5 and slot in
     * arg4, which matches the else branch of invoke, where arg5 is passed before arg4.
     */
    constructor(
        component: WearComponent,
        navController: NavHostController,
        navBackStackEntry: NavBackStackEntry,
        destination: Destination,
        slot: ContentSlot,
        changed: Int,
    ) : super(2) {
        // Any kind outside 0 to 14 reaches the else branch, so 15 works only because it has no
        // explicit case.
        kind = 15
        arg1 = component
        arg2 = navController
        arg3 = navBackStackEntry
        arg5 = destination
        arg4 = slot
        changedBits = changed
    }

    /**
     * General constructor that stores the five values in slot order and takes the kind from the
     * caller. It is the only way to build kinds that have no typed constructor, such as 0, 1, 2,
     * 4, 6, 7 and 9 to 14.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changed: Int,
        kind: Int,
    ) : super(2) {
        // No range check is made here. A kind that has no explicit branch is treated as a
        // ComponentPanel body by invoke.
        this.kind = kind
        arg1 = first
        arg2 = second
        arg3 = third
        arg4 = fourth
        arg5 = fifth
        changedBits = changed
    }

    /**
     * Builds the kind 10 body, which wraps a FilterListContent built from these values.
     */
    constructor(
        items: List<*>,
        selectedItems: List<*>,
        label: String,
        onSelect: Function1<*, *>,
        changed: Int,
        actions: Map<*, *>,
    ) : super(2) {
        kind = 10
        arg1 = items
        arg2 = selectedItems
        arg3 = label
        arg4 = onSelect
        changedBits = changed
        // actions goes last into arg5, so the FilterListContent built in invoke receives items,
        // selectedItems, label, onSelect, the stored flags and then actions, in that order.
        arg5 = actions
    }

    /**
     * Builds the kind 8 settings-style screen. onBack, context, scrollState, analytics and
     * navController are placed in slots 1 to 5 in a different order from the parameter list.
     */
    constructor(
        scrollState: ScrollState,
        onBack: Function0<*>,
        changed: Int,
        context: Context,
        analytics: AnalyticsLogger,
        navController: NavController,
    ) : super(2) {
        // In branch 8, scrollState from arg3 drives the outer column's scroll modifier, and arg2,
        // arg4 and arg5 are passed on to the Support row.
        kind = 8
        arg3 = scrollState
        arg1 = onBack
        changedBits = changed
        arg2 = context
        arg4 = analytics
        arg5 = navController
    }

    /**
     * Builds the kind 5 topic grid. This constructor takes no changed argument, so changedBits is
     * always 0 for these instances. Branch 5 uses only the incoming changed value when deciding
     * whether to skip.
     */
    constructor(
        paddingValues: PaddingValues,
        topicsState: State<*>,
        selectedTopic: TopicChip,
        onTopicSelected: Function1<*, *>,
        labelState: MutableState<*>,
    ) : super(2) {
        // In branch 5, paddingValues (arg1) gives the top and bottom insets, topicsState (arg3)
        // gives the list, selectedTopic (arg4) marks the selected tile, onTopicSelected (arg5)
        // handles clicks and labelState (arg2) goes to each chip label.
        kind = 5
        arg1 = paddingValues
        arg3 = topicsState
        arg4 = selectedTopic
        arg5 = onTopicSelected
        arg2 = labelState
        changedBits = 0
    }

    /**
     * Builds the kind 3 body, which shows a dialog for the error held in uiState. If there is no
     * error, it renders nothing.
     */
    constructor(
        uiState: LoginUiState,
        context: Context,
        onAction: Function1<*, *>,
        changed: Int,
        navController: NavController,
        signUpSource: SignUpSource,
    ) : super(2) {
        // Branch 3 reads only uiState.error. context turns the error message into text, onAction
        // backs the remembered dialog callbacks, and navController with signUpSource feed the
        // sign-up button.
        kind = 3
        arg1 = uiState
        arg2 = context
        arg3 = onAction
        changedBits = changed
        arg4 = navController
        arg5 = signUpSource
    }

    /**
     * Runs the body selected by kind. Only branches 0, 3, 5, 8 and 10 test the incoming changed
     * flags and can skip. All other branches always call their target composable and pass it the
     * stored changedBits rather than the incoming value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Skips only when the flags passed in report no change and the composer is able to
            // skip. In that case the existing content stays as it was and the stored arguments are
            // not read.
            0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Builds branch 0's flag argument for Disciplines from the stored bits by shifting
                // and masking, then always sets 0x30. Example: changedBits 0x200 gives shifted
                // 0x8, which clears both masked shifted terms; 0x200 shl 3 is 0x1000, which
                // survives the 0x1c00 mask, so the result is 0x1030.
                val shifted = changedBits shr 6
                Disciplines(
                    arg1 as PanelValue,
                    arg2 as MutableState<*>,
                    arg3 as ScrollState,
                    arg4 as Modifier,
                    arg5 as Destination,
                    composer,
                    (shifted and 0xe000) or ((changedBits shl 3) and 0x1c00) or (shifted and 0x380) or 0x30,
                    0,
                )
            }
            // Kind 1 calls a ComposableLambda stored in arg1 with the other four slots as its
            // arguments. Unlike the other forwarding branches, it sets bit 1 after
            // updateChangedFlags rather than before.
            1 -> (arg1 as ComposableLambda).invoke(
                arg2,
                arg3,
                arg4,
                arg5,
                composer,
                Core.updateChangedFlags(changedBits) or 1,
            )
            // Forwards to HomeScreens.MainScreen. It sets bit 1 of the stored flags before passing
            // them through Core.updateChangedFlags, as every forwarding branch except kind 1 does.
            2 -> HomeScreens.MainScreen(
                arg1 as MainActivity,
                arg2 as TopLevelViewModel,
                arg3 as NavHostController,
                arg4 as AppPalette,
                arg5 as Function1<*, *>,
                composer,
                Core.updateChangedFlags(changedBits or 1),
            )
            // Branch 3 renders one of three dialogs, or nothing. Which one depends on the runtime
            // type of LoginUiState.error.
            3 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // When error is null, the branch emits no groups at all. So the slot table for
                // this lambda is empty until an error shows up.
                val error = (arg1 as LoginUiState).error
                if (error != null) {
                    val context = arg2 as Context
                    val onAction = arg3 as Function1<*, *>
                    val navController = arg4 as NavController
                    val signUpSource = arg5 as SignUpSource
                    // The message is resolved against the stored Context. A blank result
                    // suppresses every dialog, including the duplicate-account one, even though
                    // that dialog does not display this message.
                    val message = error.message().asString(context)
                    if (!message.isBlank()) {
                        // Each of the three variants opens its own replaceable group with a
                        // distinct key. This lets the composer swap between them when the error
                        // type changes, without mixing up their remembered callbacks.
                        if (error is SignInError) {
                            composer.startReplaceableGroup(780313610)
                            // The title and button labels come from string resources passed with
                            // the composer to Y1.
                            val title = kotlin.jvm.internal.p_2.Y1(R.string.error_label, composer)
                            val buttons = arrayOfNulls<DialogButton>(2)
                            // The first button pairs the sign-up label with a RouteLambda built
                            // from the stored navController and signUpSource. It is created fresh
                            // on every recomposition rather than remembered.
                            buttons[0] = DialogButton(
                                kotlin.jvm.internal.p_2.Y1(R.string.login_sign_up_button_label, composer),
                                RouteLambda(4, navController, signUpSource),
                            )
                            val retryLabel = kotlin.jvm.internal.p_2.Y1(R.string.login_retry_button_label, composer)
                            // This remember pattern is used for every dialog callback here. The
                            // CallbackLambda is rebuilt only when composer.changed reports a new
                            // onAction or the slot is still empty; otherwise the previous instance
                            // is reused. Without it, each recomposition would hand the dialog a
                            // new lambda.
                            composer.startReplaceableGroup(1157296644)
                            val actionChanged = composer.changed(onAction)
                            var onRetry = composer.rememberedValue()
                            if (actionChanged || onRetry === Composer.Empty) {
                                onRetry = CallbackLambda(7, onAction)
                                composer.updateRememberedValue(onRetry)
                            }
                            composer.endReplaceableGroup()
                            // The remembered value is typed as Any, so it must be cast back to
                            // Function0 before DialogButton can take it.
                            buttons[1] = DialogButton(retryLabel, onRetry as Function0<*>)
                            // The sign-in variant passes its title, the resolved message and both
                            // buttons as a list to C, with the two flag arguments 0 and 20.
                            kotlin.jvm.internal.p_2.C(title, message, null, listOf(*buttons), null, composer, 0, 20)
                            composer.endReplaceableGroup()
                        } else if (error is DuplicateAccountError) {
                            composer.startReplaceableGroup(780314882)
                            val title = kotlin.jvm.internal.p_2.Y1(R.string.create_account_duplicate_account_title, composer)
                            val text = kotlin.jvm.internal.p_2.Y1(R.string.create_account_duplicate_account_message, composer)
                            val buttons = arrayOfNulls<DialogButton>(2)
                            val loginLabel = kotlin.jvm.internal.p_2.Y1(R.string.create_account_login, composer)
                            // Each remembered callback gets its own group with the same key. The
                            // three groups sit one after another, so each keeps its own slot and
                            // the login and try-again callbacks do not overwrite each other.
                            composer.startReplaceableGroup(1157296644)
                            val loginChanged = composer.changed(onAction)
                            var onLogin = composer.rememberedValue()
                            if (loginChanged || onLogin === Composer.Empty) {
                                onLogin = CallbackLambda(8, onAction)
                                composer.updateRememberedValue(onLogin)
                            }
                            composer.endReplaceableGroup()
                            buttons[0] = DialogButton(loginLabel, onLogin as Function0<*>)
                            val tryAgainLabel = kotlin.jvm.internal.p_2.Y1(R.string.create_account_try_again, composer)
                            composer.startReplaceableGroup(1157296644)
                            val tryAgainChanged = composer.changed(onAction)
                            var onTryAgain = composer.rememberedValue()
                            if (tryAgainChanged || onTryAgain === Composer.Empty) {
                                onTryAgain = CallbackLambda(9, onAction)
                                composer.updateRememberedValue(onTryAgain)
                            }
                            composer.endReplaceableGroup()
                            buttons[1] = DialogButton(tryAgainLabel, onTryAgain as Function0<*>)
                            // Calls C with the same argument layout as the sign-in variant, but
                            // with the resource message text instead of the error's own message.
                            kotlin.jvm.internal.p_2.C(title, text, null, listOf(*buttons), null, composer, 0, 20)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(780315731)
                            val title = kotlin.jvm.internal.p_2.Y1(R.string.error_label, composer)
                            val okLabel = kotlin.jvm.internal.p_2.Y1(R.string.button_ok, composer)
                            composer.startReplaceableGroup(1157296644)
                            val okChanged = composer.changed(onAction)
                            var onOk = composer.rememberedValue()
                            if (okChanged || onOk === Composer.Empty) {
                                onOk = CallbackLambda(10, onAction)
                                composer.updateRememberedValue(onOk)
                            }
                            composer.endReplaceableGroup()
                            // Here the button list slot is null and the single DialogButton takes
                            // the third argument.
                            kotlin.jvm.internal.p_2.C(
                                title,
                                message,
                                DialogButton(okLabel, onOk as Function0<*>),
                                null,
                                null,
                                composer,
                                0,
                                24,
                            )
                            composer.endReplaceableGroup()
                        }
                    }
                }
            }
            // Forwards the two view models, the NavController, the TopLevelViewModel and the
            // Navigator to Screens.navResultCallBack.
            4 -> Screens.navResultCallBack(
                arg1 as LearnViewModelV2,
                arg2 as ExploreViewModel,
                arg3 as NavController,
                arg4 as TopLevelViewModel,
                arg5 as Navigator,
                composer,
                Core.updateChangedFlags(changedBits or 1),
            )
            // Branch 5 lays out one tile per topic between two inset-sized calls to a_2.e.
            5 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val paddingValues = arg1 as PaddingValues
                // The top inset comes from paddingValues through ScreenParts.topInset. It is
                // wrapped by d_2.o and passed to a_2.e before any tile.
                androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.d_2.o(Modifier, ScreenParts.topInset(paddingValues, composer)),
                    composer,
                    0,
                )
                // Wraps the whole tile loop in one replaceable group. This keeps the per-tile
                // remembered interaction sources together, between the two inset calls.
                composer.startReplaceableGroup(-740981287)
                val topicsState = arg3 as State<*>
                val defaultTopics = TopicCatalog.defaultTopics
                // Reads the State on each composition, so a new list value recomposes this body.
                // An empty list emits only the two inset calls.
                val topics = topicsState.value as List<*>
                val size = topics.size
                // Tiles are emitted in list order. The remembered values inside the loop are
                // matched by position, so the tile at index i reuses the slot from the previous
                // index i.
                for (index in 0 until size) {
                    val topic = topics[index] as TopicChip
                    val tileModifier = androidx.compose.foundation.layout.d_2.p(Modifier, 74)
                    val color = topic.color()
                    val shape = CircleShape
                    val outlinedModifier = Widgets.outlined(0, color, tileModifier, shape)
                    // The interaction source is remembered with no key. It is created once per
                    // position and then kept for as long as that position stays in composition.
                    composer.startReplaceableGroup(-492369756)
                    var interactionSource = composer.rememberedValue()
                    if (interactionSource === Composer.Empty) {
                        interactionSource = MutableInteractionSource()
                        composer.updateRememberedValue(interactionSource)
                    }
                    composer.endReplaceableGroup()
                    val onTopicSelected = arg5 as Function1<*, *>
                    val selectedTopic = arg4 as TopicChip
                    // The click modifier is built on top of the outlined modifier with the press
                    // indication already attached. Clicks run a SelectTopicLambda that captures
                    // onTopicSelected, the tapped topic and the current selection.
                    val clickableModifier = androidx.compose.foundation.a_2.k(
                        outlinedModifier.indication(interactionSource as MutableInteractionSource, PressIndication.instance),
                        false,
                        SelectTopicLambda(13, onTopicSelected, topic, selectedTopic),
                        7,
                    )
                    val contentAlignment = Alignment.Center
                    // Selection is decided by equality with the stored selectedTopic. With
                    // duplicate equal topics in the list, every matching tile is marked selected.
                    Screens.TopicTile(
                        clickableModifier,
                        0L,
                        shape,
                        topic == selectedTopic,
                        contentAlignment,
                        ChipStyles.topic,
                        ComposeSupport.composableLambda(
                            -2017780087,
                            composer,
                            ChipLabelLambda(7, topic, arg2 as MutableState<*>),
                        ),
                        composer,
                        1794048,
                        2,
                    )
                }
                // Closes the loop group before the bottom inset, so the inset call stays outside
                // the group that holds the variable number of tiles.
                composer.endReplaceableGroup()
                // Mirrors the top inset, using ScreenParts.bottomInset of the same paddingValues.
                androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.d_2.o(Modifier, ScreenParts.bottomInset(paddingValues, composer)),
                    composer,
                    0,
                )
            }
            // Forwards a QuestionUi step, its callbacks, the FeatureFlags and an EventSink to
            // ProfileScreens.RenderStep.
            6 -> ProfileScreens.RenderStep(
                arg1 as QuestionUi,
                arg2 as Function1<*, *>,
                arg3 as FeatureFlags,
                arg4 as Function0<*>,
                arg5 as EventSink,
                composer,
                Core.updateChangedFlags(changedBits or 1),
            )
            // Forwards an AnswerUi with three callbacks and an EventSink to
            // ProfileScreens.CaptureTitle.
            7 -> ProfileScreens.CaptureTitle(
                arg1 as AnswerUi,
                arg2 as Function1<*, *>,
                arg3 as Function0<*>,
                arg4 as Function0<*>,
                arg5 as EventSink,
                composer,
                Core.updateChangedFlags(changedBits or 1),
            )
            // Branch 8 builds four nested layout nodes by hand: an outer column, a header column,
            // a title row inside the header, and a rows column. Each one opens a layout group and
            // an inner group, then creates or reuses its node. Afterwards it must close an inner
            // group, the node, and the two groups, in that order.
            8 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The safe-area modifier is built once and used only by the outer column. The
                // inner layouts start from a plain Modifier.
                val screenModifier = androidx.compose.foundation.layout.a_2.q(
                    Screens.safeArea(androidx.compose.foundation.layout.d_2.d(Modifier)),
                )
                // The same 10f is used as the outer padding, the rows column padding, and both
                // horizontal paddings of the body text.
                val padding = 10f
                // Scrolling is tied to the stored ScrollState, so the caller that owns that state
                // controls and can restore the scroll position.
                val scrollModifier = androidx.compose.foundation.a_2.q(
                    androidx.compose.foundation.layout.a_2.v(screenModifier, padding),
                    arg3 as ScrollState,
                )
                val outerArrangement = Arrangement.SpaceBetween
                val onBack = arg1 as Function0<*>
                val context = arg2 as Context
                val analytics = arg4 as AnalyticsLogger
                val navController = arg5 as NavController

                // Outer column: header block and settings rows.
                composer.startReplaceableGroup(-483455358)
                // Every column here shares this start alignment. The outer column adds
                // SpaceBetween to push the rows column away from the header.
                val start = Alignment.Start
                // The measure policy is obtained first, before the inner group opens. This matches
                // the order used for every layout in this branch.
                val outerPolicy = ColumnPolicies.measurePolicy(outerArrangement, start, composer)
                composer.startReplaceableGroup(-1323940314)
                // The key hash is read before the node is created and is written to the node
                // later, only when it is new or differs.
                val outerHash = Core.currentCompositeKeyHash(composer)
                val outerLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val outerContent = androidx.compose.ui.layout.a_2.m(scrollModifier)
                // A wrong applier type ends composition: Core.invalidApplier is called and then a
                // NullPointerException is thrown. The same guard comes before each of the four
                // nodes.
                if (composer.applier !is Applier<*>) {
                    Core.invalidApplier()
                    throw NullPointerException()
                }
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, and the following setters update it in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                ComposeSupport.set(composer, outerPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                ComposeSupport.set(composer, outerLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The outer layout sets its policy and locals unconditionally. It writes the key
                // hash only when inserting or when the remembered hash differs from the current
                // one.
                if (composer.inserting || composer.rememberedValue() != outerHash) {
                    NodeSteps.updateKeyHash(outerHash, composer, outerHash, setKeyHash)
                }
                // Hands the content modifier to NodeSteps.materialize with key 2058660585. The
                // rows column instead does this step inline, at its content invocation and the
                // group start that follows.
                NodeSteps.materialize(composer, "composer", composer, outerContent, composer, 0, 2058660585)

                // Header column: title row and description.
                composer.startReplaceableGroup(-483455358)
                val top = Arrangement.Top
                val headerPolicy = ColumnPolicies.measurePolicy(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val headerHash = Core.currentCompositeKeyHash(composer)
                val headerLocals = composer.currentCompositionLocalMap
                val headerContent = androidx.compose.ui.layout.a_2.m(Modifier)
                if (composer.applier !is Applier<*>) {
                    Core.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The inner layouts combine setting the policy and locals into one call. When that
                // call returns true, or the remembered hash differs, the key hash is rewritten.
                if (NodeSteps.setPolicyAndLocals(
                        composer, "composer", composer, headerPolicy, setMeasurePolicy, composer, headerLocals, setLocals,
                    ) || composer.rememberedValue() != headerHash
                ) {
                    NodeSteps.updateKeyHash(headerHash, composer, headerHash, setKeyHash)
                }
                NodeSteps.materialize(composer, "composer", composer, headerContent, composer, 0, 2058660585)

                // Title row: back button and title text.
                composer.startReplaceableGroup(693286680)
                // The title row lays out its children from the start and aligns them to the top.
                // The title text then overrides its own vertical alignment to center.
                val rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = Core.currentCompositeKeyHash(composer)
                val rowLocals = composer.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.a_2.m(Modifier)
                if (composer.applier !is Applier<*>) {
                    Core.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                if (NodeSteps.setPolicyAndLocals(
                        composer, "composer", composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocals,
                    ) || composer.rememberedValue() != rowHash
                ) {
                    NodeSteps.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
                }
                NodeSteps.materialize(composer, "composer", composer, rowContent, composer, 0, 2058660585)
                // The back handler is remembered against onBack, using the same changed-or-empty
                // check as the dialog callbacks. A new ClickLambda is made only when onBack
                // changes.
                composer.startReplaceableGroup(1157296644)
                val backChanged = composer.changed(onBack)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === Composer.Empty) {
                    onBackClick = ClickLambda(23, onBack)
                    composer.updateRememberedValue(onBackClick)
                }
                composer.endReplaceableGroup()
                // The icon content comes from a shared singleton, so only the click handler varies
                // between instances.
                IconButtons.IconButton(
                    onBackClick as Function0<*>,
                    null,
                    false,
                    null,
                    SettingsSingletons.backButtonContent,
                    composer,
                    24576,
                    14,
                )
                // Text styles are read from a composition local each time they are used. A change
                // in the provided styles therefore reaches both the title and the body text.
                val textStylesLocal = LocalTextStyles
                val titleStyle = composer.consume(textStylesLocal).title
                val centerVertically = Alignment.CenterVertically
                // Centers the title vertically within the title row, overriding the row's top
                // alignment for this child only.
                val titleModifier = VerticalAlignElement(centerVertically)
                Widgets.StyledText(
                    titleModifier, "Who can use Sharpen?", null, false, titleStyle, null, 0L, null, null, null, 0L,
                    null, null, 0, false, 0, 0, null, null, null, null, composer, 48, 0, 0, 2097132,
                )
                // Closes the title row: its content group, its node, its inner group and its
                // layout group. Removing or reordering any of these would unbalance the header
                // column's groups.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The body text is a direct child of the header column, placed below the title
                // row.
                val bodyStyle = composer.consume(textStylesLocal).body
                // The body modifier is built from the 10f padding on both sides and 25 as a
                // further value passed to a_2.z.
                Widgets.StyledText(
                    androidx.compose.foundation.layout.a_2.z(Modifier, padding, 25, padding, 0.0f, 8),
                    "Members that subscribe to Northwind Learning can use the Sharpen app.", null, false, bodyStyle,
                    null, 0L, null, null, null, 0L, null, null, 0, false, 0, 0, null, null, null, null, composer, 48,
                    0, 0, 2097132,
                )
                // Closes the header column with the same four-step sequence used for the title
                // row.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Settings rows column.
                val rowsModifier = androidx.compose.foundation.layout.a_2.v(Modifier, padding)
                // The rows column is the second child of the outer column. Because of
                // SpaceBetween, it is placed at the far end from the header when there is spare
                // height.
                composer.startReplaceableGroup(-483455358)
                val rowsPolicy = ColumnPolicies.measurePolicy(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowsHash = Core.currentCompositeKeyHash(composer)
                val rowsLocals = composer.currentCompositionLocalMap
                val rowsContent = androidx.compose.ui.layout.a_2.m(rowsModifier)
                if (composer.applier !is Applier<*>) {
                    Core.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Uses the same combined policy-and-locals check as the header and title row.
                if (NodeSteps.setPolicyAndLocals(
                        composer, "composer", composer, rowsPolicy, setMeasurePolicy, composer, rowsLocals, setLocals,
                    ) || composer.rememberedValue() != rowsHash
                ) {
                    NodeSteps.updateKeyHash(rowsHash, composer, rowsHash, setKeyHash)
                }
                // Runs the layout content directly with a SkippableUpdater rather than going
                // through NodeSteps.materialize. The group opened on the next line then holds the
                // two settings rows.
                rowsContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The Support row's trailing content is a composable lambda that captures context,
                // analytics and navController. Its key stays the same across recompositions, so
                // the lambda instance is kept.
                Widgets.SettingsRow(
                    null,
                    false,
                    null,
                    "Support",
                    "Get help and manage your account",
                    ComposeSupport.composableLambda(
                        1713967608,
                        composer,
                        SupportRowLambda(5, context, analytics, navController),
                    ),
                    composer,
                    224256,
                    7,
                )
                // The About row reads its title and subtitle from resources through Y1 and takes
                // its content from a shared singleton.
                Widgets.SettingsRow(
                    null,
                    false,
                    null,
                    kotlin.jvm.internal.p_2.Y1(R.string.settings_title_about, composer),
                    kotlin.jvm.internal.p_2.Y1(R.string.settings_subtitle_about, composer),
                    SettingsSingletons.aboutRowContent,
                    composer,
                    196608,
                    7,
                )
                // Closes the rows column: content group, node, inner group and layout group.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Closes the outer column. After this, every group and node opened in branch 8 is
                // balanced.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Forwards a ProfileQuestionViewModel, the FeatureFlags, a QuestionFlow and two
            // Navigator values to ProfileScreens.renderMessageBubble.
            9 -> ProfileScreens.renderMessageBubble(
                arg1 as ProfileQuestionViewModel,
                arg2 as FeatureFlags,
                arg3 as QuestionFlow,
                arg4 as Navigator,
                arg5 as Navigator,
                composer,
                Core.updateChangedFlags(changedBits or 1),
            )
            // Branch 10 passes a FilterListContent, rebuilt on every run of this branch, to m as
            // its content.
            10 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The modifier applies 300 through d_2.t, then d_2.c, then a background taken from
                // the current LocalThemeColors. A theme change therefore recolors it on the next
                // composition.
                kotlin.jvm.internal.p_2.m(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.t(Modifier, 300)),
                        composer.consume(LocalThemeColors).background(),
                    ),
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    FilterListContent(
                        arg1 as List<*>,
                        arg2 as List<*>,
                        arg3 as String,
                        arg4 as Function1<*, *>,
                        changedBits,
                        arg5 as Map<*, *>,
                    ),
                    composer,
                    0,
                    254,
                )
            }
            // Forwards five callbacks to Widgets.ActionsMenu. Any slot that does not hold a
            // Function0 makes the cast fail.
            11 -> Widgets.ActionsMenu(
                arg1 as Function0<*>,
                arg2 as Function0<*>,
                arg3 as Function0<*>,
                arg4 as Function0<*>,
                arg5 as Function0<*>,
                composer,
                Core.updateChangedFlags(changedBits or 1),
            )
            // Forwards a lifecycle scope, a player handle, reader state, an event stream and a
            // list to Screens.CompositionLocalProvider.
            12 -> Screens.CompositionLocalProvider(
                arg1 as LifecycleCoroutineScopeImpl,
                arg2 as PlayerHandle,
                arg3 as ReaderState,
                arg4 as EventStream,
                arg5 as List<*>,
                composer,
                Core.updateChangedFlags(changedBits or 1),
            )
            // Forwards a player handle, playback UI, two callbacks and a list to
            // Screens.TopicQuizContent.
            13 -> Screens.TopicQuizContent(
                arg1 as PlayerHandle,
                arg2 as PlaybackUi,
                arg3 as Function1<*, *>,
                arg4 as List<*>,
                arg5 as Function1<*, *>,
                composer,
                Core.updateChangedFlags(changedBits or 1),
            )
            // Forwards a preview loader, a carousel state, a list, a style and carousel events to
            // ScreenParts.ActionCarousel. After this branch, any other kind reaches the
            // ComponentPanel branch.
            14 -> ScreenParts.ActionCarousel(
                arg1 as PreviewBitmapLoader,
                arg2 as CarouselState,
                arg3 as List<*>,
                arg4 as PreviewStyle,
                arg5 as CarouselEvents,
                composer,
                Core.updateChangedFlags(changedBits or 1),
            )
            else -> Core.ComponentPanel(
                arg1 as WearComponent,
                arg2 as NavHostController,
                arg3 as NavBackStackEntry,
                arg5 as Destination,
                arg4 as ContentSlot,
                composer,
                Core.updateChangedFlags(changedBits or 1),
            )
        }
    }
}
