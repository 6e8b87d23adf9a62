/*
 * Implements several composable lambdas in one class. The kind chosen at construction picks which
 * branch of invoke runs, and that branch casts the three captured values to the types it needs, so
 * their meaning differs by kind. Most branches take a scope or an index, a Composer and a changed
 * mask. They may skip when nothing changed, and otherwise emit settings rows, dropdown items,
 * cards, dialogs or hand-built column layouts. Kind 0 instead moves composed content between slot
 * tables, kind 8 builds and returns a clickable Modifier, and kind 5 and every kind outside 0 to 8
 * run through sectionContent.
 */
package app.compose

import android.content.Context
import com.landeto.redi.R
import com.landeto.redi.data.Loadable
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import kotlin.jvm.internal.p_2
import app.ui.Modifier
import app.ui.ModifierCompanion
import app.theme.UiConstants
import app.runtime.Sentinels
import app.material.ColorLocals
import app.material.MaterialColors
import app.ui2.Text
import app.shapes.ShapeDefaults
import app.dispatch.ScrollState
import app.foundation.Indication
import app.foundation.IndicationSupport
import app.foundation.MenuSelectLambda
import app.layout.ColumnScope
import app.ui4.ColumnLayout
import app.ui4.Arrangement
import app.ui4.BoxWithConstraintsScope
import app.ui4.RowScope
import app.ui4.BoxLayout
import app.textfield.ComposeUtils
import app.handlers.LayoutNodeConstants
import app.transport.ComposeHelpers
import app.nav.HashHelper
import app.nav.AppNavigator
import app.text.TextBlocks
import app.adaptive.DefaultProvider
import app.widgets.CardUtils
import app.scroll.DiModifier
import app.input.Dp
import app.design.ThemeComposer
import app.design.ColorDefaults
import app.callbacks2.DispatchLambda
import app.dispatch.DispatchingHelper
import app.course.progress.CardType
import app.learn.LearnState
import app.learn.CardDisplayItem
import app.learn.LoadError
import app.clicks.CardClickLambda
import app.cards.CardComposables
import app.reading.ResultStep
import app.ui.content.ScreenState
import app.settings.CommonComposables
import app.ui.screen.AnimatedVisibilityScope
import app.ui.screen.MenuLabelLambda
import app.dialog.DefaultDialogButton
import app.dialog.MenuOption
import app.profile.question.ProfileActionHandler
import app.profile.ProfileNavigator
import app.login2.ComposeSettingsHelper
import app.settings2.SettingsState
import app.ui3.ScreenComposables
import app.interaction.InteractionTracker
import app.menu.MenuComposables
import app.coroutines.CoroutineContexts
import app.history2.ModifierFactory
import app.ui.switchmap.CallbackLambda
import app.support.LinkOpener
import app.links.SettingsLinkLambda

// Shared implementation of several composable lambdas; `kind` selects which body runs.
class ComposeLambda2(val kind: Int, val captured1: Any?, val captured2: Any?, val captured3: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the dropdown variant. Kind 9 reaches invoke's else branch and then sectionContent's
     * dropdown branch, which expects the state in captured1, onSelect in captured2 and the option
     * list in captured3, so the arguments are placed in that order here.
     */
    constructor(options: List<*>, state: MutableState<*>, onSelect: Function1<*, *>) : this(
        9,
        state,
        onSelect,
        options
    )

    /**
     * Column content for two cases: kind 5 emits three settings link rows, and any other kind
     * emits one dropdown item per option. invoke calls it for kind 5 and for every kind without
     * its own branch.
     */
    fun sectionContent(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            5 -> {
                // When the masked changed flags equal 16 and the composer reports skipping,
                // skipToGroupEnd keeps the earlier output instead of emitting the rows again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val context = captured1 as Context
                    val links = captured2 as LinkOpener
                    val navigator = captured3 as AppNavigator
                    // The three rows differ only in their string resources and their
                    // SettingsLinkLambda index. Index 0 goes with the help strings, 1 with the
                    // privacy policy strings and 2 with the terms strings, so each row's action is
                    // told apart by that index.
                    CommonComposables.actionRow(
                        null, p_2.Y1(R.string.settings_label_help, composer), 0L, false, null,
                        p_2.Y1(R.string.settings_button_get_help, composer), false, null, false,
                        false, SettingsLinkLambda(context, links, navigator, 0), composer, 0,
                        0, 989
                    )
                    CommonComposables.actionRow(
                        null, p_2.Y1(R.string.settings_label_privacy_policy, composer), 0L, false,
                        null, p_2.Y1(R.string.settings_button_view_policy, composer), false, null,
                        false, false, SettingsLinkLambda(context, links, navigator, 1), composer, 0, 0, 989
                    )
                    CommonComposables.actionRow(
                        null, p_2.Y1(R.string.settings_label_terms_and_conditions, composer), 0L,
                        false, null, p_2.Y1(R.string.settings_button_view_terms, composer), false,
                        null, false, false, SettingsLinkLambda(context, links, navigator, 2), composer, 0, 0, 989
                    )
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // captured3 must be a List of MenuOption, and an empty list emits no items.
                    // Each item gets its own MenuSelectLambda sharing the same state and onSelect,
                    // and its content is built from a MenuLabelLambda for that option.
                    for (option in captured3 as List<MenuOption>) {
                        MenuComposables.dropdownItem(
                            MenuSelectLambda(option, captured1 as MutableState<*>, captured2 as Function1<*, *>, 24),
                            null, false, null, null,
                            ComposeHelpers.composableLambda(-1878523024, composer, MenuLabelLambda(option, 17)),
                            composer, 196608, 30
                        )
                    }
                }
            }
        }
    }

    /**
     * Each branch casts the three arguments and the captured values to its own types, so pairing a
     * kind with the wrong captures fails with ClassCastException. Every branch returns Unit except
     * kind 8, which returns a Modifier. start, empty and modifierCompanion are shared lookups used
     * by several branches.
     */
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        val start = UiConstants.start
        val empty = Sentinels.EMPTY
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (kind) {
            0 -> {
                val applier = o as Applier<*>
                val slots = o2 as SlotTable
                val rememberManager = o3 as RememberManager
                val composition = captured1 as SlotTable2
                val composables = captured3 as List<*>
                // Each composable in captured3 writes into the slot table from captured1 through
                // this writer, in list order, and each receives the same applier and remember
                // manager.
                val writer = composition.openWriter()
                try {
                    for (index in 0 until composables.size) {
                        (composables[index] as Function3<Any?, Any?, Any?, Any?>).invoke(applier, writer, rememberManager)
                    }
                } finally {
                    // Closing in finally means the writer is not left open if a composable throws.
                    // The move below runs only after every composable has finished normally.
                    writer.close()
                }
                // The written content is then moved into the slots argument between beginInsert
                // and endInsert. The move starts at the anchor index that captured2's key resolves
                // to in the source table.
                slots.beginInsert()
                val key = captured2 as ComposeKey
                slots.moveFrom(composition, composition.anchorIndex(key))
                slots.endInsert()
                return Unit
            }

            1 -> {
                val itemScope = o as androidx.compose.foundation.lazy.a_2
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column modifier is derived from the companion, the background colour of
                    // the current MaterialColors read through composer.consume, and
                    // ShapeDefaults.defaultShape.
                    val modifier = androidx.compose.foundation.a_2.d(
                        modifierCompanion,
                        (composer.consume(ColorLocals.colors) as MaterialColors).backgroundColor(),
                        ShapeDefaults.defaultShape
                    )
                    val expanded = captured1 as MutableState<*>
                    val scroll = captured2 as ScrollState
                    val offset: State<*> = captured3 as MutableState<*>
                    // The column is laid out by hand. Replaceable groups are opened, a layout node
                    // is created or reused, and its measure policy, composition locals and key
                    // hash are set. The children are then emitted before the end calls below.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = ComposeUtils.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val factory = LayoutNodeConstants.factory
                    val content = androidx.compose.ui.layout.a_2.m(modifier)
                    // Emitting a node needs an Applier. Otherwise invalidApplier is called and a
                    // NullPointerException is thrown, so the node code below never runs with the
                    // wrong applier.
                    if (composer.applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // When inserting, a new node is created from the factory; otherwise useNode is
                    // taken instead of creating another node.
                    if (composer.inserting) composer.createNode(factory)
                    else composer.useNode()
                    ComposeHelpers.set(composer, measurePolicy, LayoutNodeConstants.setMeasurePolicy)
                    ComposeHelpers.set(composer, localMap, LayoutNodeConstants.setCompositionLocalMap)
                    val setCompositeKeyHash = LayoutNodeConstants.setCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash, so an unchanged hash causes no update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        HashHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    HashHelper.materialize(composer, "composer", composer, content, composer, 0, 2058660585)

                    TextBlocks.textBlock(null, "TEMP TEST 4 SCROLLING", null, false, DefaultProvider.style, composer, 27696, 5)
                    // The scrolling child reads the value of the expanded state from captured1 and
                    // the ScrollState from captured2 through DiModifier. It also takes the float
                    // value of the Dp held in the offset state from captured3.
                    ComposeUtils.sizedContent(
                        CardUtils.withScroll(modifierCompanion, ComposeUtils.stateValue(expanded), DiModifier(scroll, 0)),
                        (offset.value as Dp).value,
                        composer,
                        0,
                        0
                    )
                    // These end calls close the groups and the node opened above. Removing or
                    // reordering any of them would leave the composer's group stack unbalanced.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return Unit
            }

            2 -> {
                val constraints = o as BoxWithConstraintsScope
                val composer = o2 as Composer
                var changed = (o3 as Number).toInt()
                // If the low bits of changed are empty, they are filled from
                // composer.changed(constraints): 4 when it reports a change, 2 otherwise. For
                // example, an incoming 16 becomes 18, and 18 and 0x5b is 18, so the body is
                // skipped when the composer is skipping. An incoming 20 is left as is, gives 16
                // after masking, and the body runs.
                if ((changed and 0xe) == 0) changed = changed or (if (composer.changed(constraints)) 4 else 2)

                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The image modifier is derived from the box's maxWidth divided by 1.8
                    // together with the constant 290. A maxWidth of 360 gives 200.
                    val imageModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.t(modifierCompanion, constraints.maxWidth() / 1.8f),
                        290
                    )
                    val listModifier = androidx.compose.foundation.layout.a_2.z(
                        androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                        0.0f, ThemeComposer.current(composer).spacing.medium, 0.0f, 0.0f, 13
                    )
                    val padding = androidx.compose.foundation.layout.a_2.c(
                        ThemeComposer.current(composer).contentPadding, 0.0f, 2
                    )
                    val startArrangement = Arrangement.start
                    // The list content comes from DispatchLambda. It receives the loadable from
                    // captured1, the image modifier computed above, the callback from captured2
                    // and the helper from captured3, and items are spaced by the theme's medium
                    // gap.
                    p_2.o(
                        listModifier,
                        null,
                        padding,
                        false,
                        Arrangement.spacedBy(ThemeComposer.current(composer).gaps.medium),
                        null,
                        null,
                        false,
                        DispatchLambda(
                            captured1 as Loadable<*>,
                            imageModifier,
                            captured2 as Function1<*, *>,
                            captured3 as DispatchingHelper,
                            12,
                        ),
                        composer,
                        0,
                        234
                    )
                }
                return Unit
            }

            3 -> {
                val index = (o as Number).toInt()
                val composer = o2 as Composer
                var changed = (o3 as Number).toInt()
                // The mask is filled from whether the index changed. A changed index adds 4, which
                // turns an incoming 16 into 20 and fails the skip test.
                if ((changed and 0xe) == 0) changed = changed or (if (composer.changed(index)) 4 else 2)

                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // captured3 holds a State of card types. getOrNull turns an index past the end
                    // into a null type, and a missing or empty entry in cardsByType also yields a
                    // null item.
                    val cardType = ((captured3 as State<*>).value as List<*>).getOrNull(index) as CardType?
                    val item: CardDisplayItem? = if (cardType != null) {
                        ((captured1 as LearnState).cardsByType.getOrDefault(cardType, emptyList()) as List<*>)
                            .firstOrNull() as CardDisplayItem?
                    } else {
                        null
                    }
                    val error = (captured1 as LearnState).error
                    // The load error is checked before the item, so a LoadCardsError shows the
                    // error text even when a card is available. Each of the three outcomes opens
                    // its own replaceable group key, which lets the composer tell the branches
                    // apart.
                    if (error?.type == LoadError.LoadCardsError) {
                        composer.startReplaceableGroup(-322407483)
                        Text.render(
                            "Error loading cards",
                            null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070
                        )
                        composer.endReplaceableGroup()
                    } else if (item == null) {
                        composer.startReplaceableGroup(-322407334)
                        CardUtils.loadingIndicator(composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-322407250)
                        val onClick = captured2 as Function0<Unit>
                        // The click wrapper is remembered and rebuilt only when onClick differs
                        // from the last composition or nothing was stored yet. Otherwise the card
                        // gets the same callback instance across recompositions.
                        composer.startReplaceableGroup(1157296644)
                        val invalid = composer.changed(onClick)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === empty) {
                            callback = CardClickLambda(8, onClick)
                            composer.updateRememberedValue(callback)
                        }
                        composer.endReplaceableGroup()
                        CardComposables.cardView(item, callback as Function0<Unit>, composer, 0)
                        composer.endReplaceableGroup()
                    }
                }
                return Unit
            }

            4 -> {
                val step = o as ResultStep
                val composer = o2 as Composer
                var changed = (o3 as Number).toInt()
                // The mask is filled from whether the step changed, in the same way as for the
                // other scoped kinds.
                if ((changed and 0xe) == 0) changed = changed or (if (composer.changed(step)) 4 else 2)

                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val screenState = captured1 as ScreenState
                    // A null colour from screenState falls back to ColorDefaults.background.
                    val color = screenState.colorFor(step)
                    val background = if (color != null) color.value else ColorDefaults.background
                    // The background box is emitted first, separately from the column built below.
                    BoxLayout.box(
                        androidx.compose.foundation.a_2.e(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion),
                            background
                        ),
                        composer, 0
                    )
                    // textsFor takes the Context from captured3. When it returns null, title and
                    // subtitle are passed to infoPanel as null.
                    val texts = screenState.textsFor(captured3 as Context, step)
                    val imageRes = screenState.imageFor(step)
                    val modifier = androidx.compose.ui.draw.a_2.c(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion)
                    )
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = ComposeUtils.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val factory = LayoutNodeConstants.factory
                    val content = androidx.compose.ui.layout.a_2.m(modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory)
                    else composer.useNode()
                    ComposeHelpers.set(composer, measurePolicy, LayoutNodeConstants.setMeasurePolicy)
                    ComposeHelpers.set(composer, localMap, LayoutNodeConstants.setCompositionLocalMap)
                    val setCompositeKeyHash = LayoutNodeConstants.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        HashHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    HashHelper.materialize(composer, "composer", composer, content, composer, 0, 2058660585)

                    val contentModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.z(
                            androidx.compose.foundation.layout.a_2.t(20),
                            0.0f, 0.0f, ThemeComposer.current(composer).spacing.large, 0.0f, 11
                        )
                    )
                    val weight = UiConstants.textWeight
                    val title = texts?.title()
                    val subtitle = texts?.subtitle()
                    CommonComposables.infoPanel(
                        contentModifier,
                        title,
                        imageRes,
                        subtitle,
                        null,
                        weight,
                        null,
                        null,
                        0.0f,
                        null, 0,
                        false, null, composer, 196608, 0, 8144
                    )
                    // No explicit end calls follow the content here; closeLayout stands where kind
                    // 1 makes four of them.
                    HashHelper.closeLayout(composer)
                }
                return Unit
            }

            5 -> {
                // Kind 5 delegates to sectionContent, which renders the three settings rows.
                sectionContent(o as ColumnScope, o2 as Composer, (o3 as Number).toInt())
                return Unit
            }

            // This branch has no skip test, so every invocation composes the dialog again.
            6 -> {
                val visibilityScope = o as AnimatedVisibilityScope
                val composer = o2 as Composer
                (o3 as Number).toInt()
                val title = p_2.Y1(R.string.oops, composer)
                val message = p_2.Y1(R.string.profile_question_min, composer)
                val buttons = arrayOfNulls<DefaultDialogButton>(2)
                val okLabel = p_2.Y1(R.string.button_ok, composer)
                val showDialog = captured1 as MutableState<*>
                composer.startReplaceableGroup(1157296644)
                val invalid = composer.changed(showDialog)
                val remembered = composer.rememberedValue()
                // The dismiss action is remembered and rebuilt only when the showDialog state
                // object changes or nothing is stored yet. rememberLambda receives that state and
                // 19.
                val dismiss = if (invalid || remembered === empty) HashHelper.rememberLambda(showDialog, 19, composer) else remembered
                composer.endReplaceableGroup()
                buttons[0] = DefaultDialogButton(okLabel, dismiss as Function0<Unit>)
                // The second button wires ProfileActionHandler to the view model from captured2
                // and the navigator from captured3.
                buttons[1] = DefaultDialogButton(
                    p_2.Y1(R.string.leave_unchanged, composer),
                    ProfileActionHandler(captured2 as ProfileQuestionViewModel, captured3 as ProfileNavigator, 0)
                )
                // The buttons are passed in array order, OK first, with the title and message
                // taken from string resources.
                p_2.C(title, message, null, listOf(*buttons), null, composer, 0, 20)
                return Unit
            }

            7 -> {
                val row = o as RowScope
                val composer = o2 as Composer
                var changed = (o3 as Number).toInt()
                // The mask is filled from whether the row scope changed, in the same way as for
                // the other scoped kinds.
                if ((changed and 0xe) == 0) changed = changed or (if (composer.changed(row)) 4 else 2)

                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the low bits of the possibly updated changed mask are forwarded with
                    // the row scope.
                    ComposeSettingsHelper.instance.titleRow(
                        row, null, p_2.Y1(R.string.settings_label_dark_mode, composer), false,
                        false, null, false, 0L, null, null, false, null, composer, changed and 0xe, 384, 2045
                    )
                    // The label is looked up in captured1 by the current theme mode from the
                    // settings state. A missing entry or a null value gives an empty label.
                    val selected = (captured1 as LinkedHashMap<*, *>)[(captured2 as SettingsState).preferences.appearance.themeMode] as String?
                    val label = selected ?: ""
                    val expanded = captured3 as MutableState<*>
                    composer.startReplaceableGroup(1157296644)
                    val invalid = composer.changed(expanded)
                    val remembered = composer.rememberedValue()
                    // The click handler is remembered, keyed on the expanded state, and rebuilt
                    // only when that state object changes. rememberLambda receives that state and
                    // 22.
                    val onClick = if (invalid || remembered === empty) HashHelper.rememberLambda(expanded, 22, composer) else remembered
                    composer.endReplaceableGroup()
                    ScreenComposables.themeSelector(label, onClick as Function0<Unit>, composer, 0)
                }
                return Unit
            }

            8 -> {
                val modifier = o as Modifier
                val composer = o2 as Composer
                // This branch ends with one more endReplaceableGroup than its explicit starts, the
                // last one just before returning, so changes here must keep that balance with
                // beginComposed.
                HashHelper.beginComposed(o3 as Number, modifier, "\$this\$composed", composer, 1934501814)
                var indication = captured1 as Indication?
                composer.startReplaceableGroup(-1499472909)
                // A null indication in captured1 falls back to the one provided through the
                // composition local.
                if (indication == null) {
                    indication = composer.consume(IndicationSupport.localIndication) as Indication
                }
                composer.endReplaceableGroup()
                var interactionSource = captured2 as InteractionTracker?
                composer.startReplaceableGroup(-1499472849)
                // When the caller supplied no tracker, one InteractionTracker is created on first
                // composition and remembered, so later recompositions reuse that same instance.
                if (interactionSource == null) {
                    composer.startReplaceableGroup(-492369756)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = InteractionTracker()
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    interactionSource = remembered as InteractionTracker
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                // The coroutine scope is created once and stored wrapped in AbstractContent. Later
                // passes read it back from the remembered value.
                var scopeHolder = composer.rememberedValue()
                if (scopeHolder === empty) {
                    val scope = MenuComposables.createCompositionScope(CoroutineContexts.EMPTY, composer)
                    scopeHolder = AbstractContent(scope)
                    composer.updateRememberedValue(scopeHolder)
                }
                composer.endReplaceableGroup()
                val coroutineScope = (scopeHolder as AbstractContent).coroutineScope
                composer.endReplaceableGroup()
                // Indication is applied to the receiver first. Click handling for captured3 is
                // then layered on with a CallbackLambda holding the scope, onClick and tracker.
                val indicated = IndicationSupport.indication(modifier, interactionSource, indication)
                val onClick = captured3 as Function0<Unit>
                val result = ModifierFactory.withClickHandler(
                    indicated,
                    onClick,
                    CallbackLambda(coroutineScope, onClick, interactionSource, null)
                )
                composer.endReplaceableGroup()
                // Unlike the other kinds, this branch returns the built Modifier.
                return result
            }

            else -> {
                // Every other kind, including 9 from the secondary constructor, ends in
                // sectionContent's dropdown branch.
                sectionContent(o as ColumnScope, o2 as Composer, (o3 as Number).toInt())
                return Unit
            }
        }
    }
}
