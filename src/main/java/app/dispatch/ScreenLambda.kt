/*
 * Routes each call of one three-argument lambda type to a behaviour picked by kind. The kinds are
 * composed modifiers (0, 1, 2, 15), a typeface span setter (3), lazy-list item bodies (4, 6, 8),
 * box bodies (7, 11, 12), a top-level screen (5), a next-up image card (10), a selectable option
 * (13), a text row with a check mark (14) and item-selection events (9 and any other kind). invoke
 * casts its three arguments for the kind, then either forwards to composedModifier,
 * LazyItemContent, MaskedBoxContent or notifyItemSelected, or handles the case itself. The two
 * captures have no fixed type; each branch casts them to what it needs, so mismatched captures
 * fail the cast at run time.
 */
package app.dispatch

import alignment.Alignments
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.lazy.LazyItemScope
import animation.Animatable
import autosize.MaxTextSize
import catalog.CatalogItem
import colors.Colors
import com.landeto.redi.R
import com.landeto.redi.data.payment.SubscriptionState
import com.landeto.redi.data.v2.SelectableItem
import com.landeto.redi.ui.home.TopLevelViewModel
import common.CommonUi
import composition.RememberSentinel
import content.PageData
import core.EmptyContext
import domain.ContentRow
import effects.Effects
import events.ItemLayoutEvent
import app.internal.FontStyle
import font.FontSynthesis
import font.FontWeight
import geometry.Offset
import home.TopLevelAction
import home.TopLevelCallback
import images.ImageStyles
import input.PointerInput
import interaction.InteractionSource
import interaction.MutableInteractionSource
import items.ItemSlots
import kit.UiKit
import layout.Arrangements
import app.ui4.BoxLayout
import layout.BoxPolicies
import layout.Insets
import layout.RowPolicies
import lists.EmptyList
import magnifier.AnimatedOffsetProvider
import magnifier.MagnifierAnimation
import magnifier.MagnifierFollowEffect
import masking.MaskedField
import app.ui2.ContentColorHolder
import app.ui2.ContentColorLocal
import app.ui2.Text
import model.ScreenState
import navigation.ScreenEntry
import nextup.NextUpPresenter
import node.NodeOps
import options.OptionWidgets
import panels.Panels
import panels.ResourceStrings
import paywall.PaywallTheme
import app.compose.Applier
import app.compose.Composer
import app.compose.MutableState
import runtime.ScopeCanceller
import runtime.State
import shared.LayoutSupport
import shared.Navigator
import spans.TypefaceSpan
import state.NextUpState
import style.TextAlign
import support.ComposeHelpers
import support.PressGestureBlock
import support.SelectionToggle
import theme.AppTheme
import theme.Palette
import theme.Shapes
import typography.SpanStyle
import typography.TextStyle
import ui.callbacks.Function3
import ui.callbacks.Function4
import uicore.Modifier
import uicore.ModifierCompanion
import unit.TextUnit
import units.TextUnits
import widgets.Widgets
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Shared three-argument lambda; [kind] selects which modifier factory, composable body or
 * callback runs with the two captured values.
 */
class ScreenLambda(val kind: Int, val capture1: Any?, val capture2: Any?) :
    kotlin.jvm.internal.q_2(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds the modifier for kinds 0, 1 and 2; invoke sends only kind 15 to the final branch.
     * Each branch opens and closes its own replaceable groups in matching order. Each branch also
     * caches values the same way: read rememberedValue, rebuild when it is the EMPTY sentinel or a
     * keyed changed() call returned true, then store the result with updateRememberedValue.
     */
    fun composedModifier(m: Modifier, composer: Composer): Modifier {
        val empty = RememberSentinel.EMPTY
        val c = ModifierCompanion.INSTANCE
        return when (kind) {
            0 -> {
                composer.startReplaceableGroup(-353972293)
                // A null indication falls back to NoIndication.INSTANCE, so an instance is
                // produced either way, tied to the interaction source in capture2.
                val indication = capture1 as Indication?
                val mods = (indication ?: NoIndication.INSTANCE).rememberUpdatedInstance(capture2 as InteractionSource, composer)
                composer.startReplaceableGroup(1157296644)
                // The IndicationModifier is rebuilt only when the updated instance differs from
                // the one seen in the last composition; otherwise the stored modifier is reused.
                val cl1 = composer.changed(mods)
                var o = composer.rememberedValue()
                if (cl1 || o === empty) {
                    o = IndicationModifier(mods)
                    composer.updateRememberedValue(o)
                }
                composer.endReplaceableGroup()
                val mod_composed = o as IndicationModifier
                composer.endReplaceableGroup()
                mod_composed
            }
            1 -> {
                composer.startReplaceableGroup(-102778667)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                var o = composer.rememberedValue()
                // The coroutine scope is created the first time this slot is composed and kept
                // inside a ScopeCanceller. No key is checked, so later recompositions reuse the
                // same scope.
                if (o === empty) {
                    val scope = Effects.createCompositionCoroutineScope(EmptyContext.INSTANCE, composer)
                    val canceller = ScopeCanceller(scope)
                    composer.updateRememberedValue(canceller)
                    o = canceller
                }
                composer.endReplaceableGroup()
                val coroutineScope = (o as ScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-492369756)
                var o2 = composer.rememberedValue()
                if (o2 === empty) {
                    // Press state starts as null and, like the scope, is remembered without keys.
                    o2 = ComposeHelpers.mutableStateOf(null)
                    composer.updateRememberedValue(o2)
                }
                composer.endReplaceableGroup()
                val pressState = o2 as MutableState
                // The callback in capture1 is wrapped with rememberUpdatedState, and the gesture
                // block receives that holder rather than the raw function.
                val updatedCallback = ComposeHelpers.rememberUpdatedState(capture1 as Function1<*, *>, composer)
                val interactionSource = capture2 as MutableInteractionSource
                composer.startReplaceableGroup(511388516)
                // The disposer is recreated when either the press state or the interaction source
                // changes. Both changed() calls run because or does not short-circuit.
                val cl1 = composer.changed(pressState) or composer.changed(interactionSource)
                var o3 = composer.rememberedValue()
                if (cl1 || o3 === empty) {
                    o3 = InteractionDisposer(13, pressState, interactionSource)
                    composer.updateRememberedValue(o3)
                }
                composer.endReplaceableGroup()
                // The disposable effect is keyed on the interaction source and runs the remembered
                // InteractionDisposer.
                Effects.DisposableEffect(interactionSource, o3 as Function1<*, *>, composer)
                // pointerInput is keyed on the interaction source. The returned modifier stands
                // alone: this branch does not chain the incoming m.
                val mod_composed = PointerInput.pointerInput(
                    c,
                    interactionSource,
                    PressGestureBlock(coroutineScope, pressState, interactionSource, updatedCallback, null)
                )
                composer.endReplaceableGroup()
                mod_composed
            }
            2 -> {
                composer.startReplaceableGroup(759876635)
                val function = capture1 as Function0<*>
                composer.startReplaceableGroup(-1589795249)
                composer.startReplaceableGroup(-492369756)
                var o = composer.rememberedValue()
                if (o === empty) {
                    // derivedStateOf is remembered without keys, so the function captured at first
                    // composition keeps feeding the target even if a later capture1 differs.
                    o = ComposeHelpers.derivedStateOf(function)
                    composer.updateRememberedValue(o)
                }
                composer.endReplaceableGroup()
                val target = o as State
                composer.startReplaceableGroup(-492369756)
                var o2 = composer.rememberedValue()
                if (o2 === empty) {
                    // The animatable starts at the target's current offset, copied through its
                    // packed value, and uses the magnifier animation's converter and displacement
                    // threshold.
                    val initial = Offset((target.value as Offset).packedValue)
                    val converter = MagnifierAnimation.offsetConverter
                    val threshold = Offset(MagnifierAnimation.displacementThreshold)
                    o2 = Animatable(initial, converter, threshold, 8)
                    composer.updateRememberedValue(o2)
                }
                composer.endReplaceableGroup()
                val animatable = o2 as Animatable
                // Keyed on Unit, the follow effect is launched for this slot with both the derived
                // target and the animatable.
                Effects.LaunchedEffect(Unit, MagnifierFollowEffect(target, animatable, null), composer)
                val animState = animatable.internalState
                composer.endReplaceableGroup()
                val modifierFactory = capture2 as Function1<Any?, Any?>
                composer.startReplaceableGroup(1157296644)
                // The provider that wraps the animatable's internal state is rebuilt only when
                // that state object changes.
                val cl1 = composer.changed(animState)
                var o3 = composer.rememberedValue()
                if (cl1 || o3 === empty) {
                    o3 = AnimatedOffsetProvider(animState, 0)
                    composer.updateRememberedValue(o3)
                }
                composer.endReplaceableGroup()
                // capture2 turns the provider into the final modifier; its result must be a
                // Modifier or the cast fails.
                val mod_composed = modifierFactory.invoke(o3) as Modifier
                composer.endReplaceableGroup()
                mod_composed
            }
            else -> {
                composer.startReplaceableGroup(-666311535)
                // When capture1 is present, capture2 is called as a composable factory with
                // capture1 and flags 0; when capture1 is null, the companion is used instead. This
                // is the only branch that chains its result onto m.
                val st = capture1 != null
                val mod_composed = if (st) {
                    (capture2 as Function3<Any?, Any?, Any?, Any?>).invoke(capture1, composer, 0) as Modifier
                } else {
                    c
                }
                val result = m.then(mod_composed)
                composer.endReplaceableGroup()
                result
            }
        }
    }
    /**
     * Reports a layout event for a row. Kind 9 takes the id from the single ContentRow in
     * capture2. Every other kind indexes the list in capture2 by rowIndex, so rowIndex must lie
     * inside that list. In both cases capture1 receives an ItemLayoutEvent carrying the id,
     * rowIndex, col and pos.
     */
    fun notifyItemSelected(rowIndex: Int, col: Long, pos: Long) {
        when (kind) {
            9 -> {
                val row = (capture2 as ContentRow).id
                (capture1 as Function1<Any?, Unit>).invoke(ItemLayoutEvent(row, rowIndex, col, pos))
            }
            else -> {
                val items_to_present = capture2 as List<*>
                val ditto = items_to_present.get(rowIndex) as ContentRow
                (capture1 as Function1<Any?, Unit>).invoke(ItemLayoutEvent(ditto.id, rowIndex, col, pos))
            }
        }
    }
    /**
     * Body of a lazy-list item for kinds 4 and 6; kind 8 and any other kind land in the last
     * branch. Each branch masks rowFlags with 0x51: a result of 16 while the composer is skipping
     * skips the group. So rowFlags 0x10 can skip, but 0x11 (masked 17) always recomposes.
     */
    fun LazyItemContent(item: LazyItemScope, composer: Composer, rowFlags: Int) {
        val c = ModifierCompanion.INSTANCE
        when (kind) {
            4 -> {
                val st = rowFlags and 0x51
                if (st == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val s1 = androidx.compose.foundation.layout.d_2.g(c, 24)
                    androidx.compose.foundation.layout.a_2.e(s1, composer, 6)
                    // capture1 must be the SubscriptionState whose plan supplies the optional
                    // title resource.
                    val curr = capture1 as SubscriptionState
                    val status = curr.plan.titleResource
                    composer.startReplaceableGroup(-1042071467)
                    // A null title resource omits the title. The group opened just above is closed
                    // after this block in both cases, so the group structure is the same either
                    // way.
                    if (status != null) {
                        val A1 = kotlin.jvm.internal.p_2.Y1(status.toInt(), composer)
                        // The title autosizes up to 40 sp, in bold and in the headline colour read
                        // from the content colour local.
                        val k1 = MaxTextSize(TextUnits.sp(40))
                        val A2 = TextStyle.copy(
                            16777211,
                            0L,
                            0L,
                            0L,
                            0L,
                            null,
                            (composer.consume(ContentColorLocal.LOCAL) as ContentColorHolder).headline,
                            null,
                            null,
                            FontWeight.BOLD,
                            null,
                            null
                        )
                        Widgets.AutoSizeText(
                            null,
                            A1,
                            null,
                            false,
                            A2,
                            k1,
                            0L,
                            null,
                            null, null,
                            0L,
                            null,
                            TextAlign(3),
                            0,
                            false,
                            0,
                            1,
                            null,
                            null,
                            null, null, composer, 0, 1572864, 0,
                            2027469
                        )
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1042070907)
                    // The prefix resource is read only when capture2 is URGENCY_THEME; any other
                    // theme passes an empty prefix to buildSubscriptionText. The group around it
                    // wraps this conditional resource read.
                    val StringEmpty = if (capture2 === PaywallTheme.URGENCY_THEME) kotlin.jvm.internal.p_2.Y1(R.string.paywall_urgency_variant_subtitle_prefix, composer) else ""
                    composer.endReplaceableGroup()
                    val text = ComposeHelpers.buildSubscriptionText(curr, StringEmpty, composer)
                    // The subtitle autosizes up to 16 sp in the subtitle colour read from the same
                    // local.
                    val k1 = MaxTextSize(TextUnits.sp(16))
                    val subtitleStyle = (composer.consume(ContentColorLocal.LOCAL) as ContentColorHolder).subtitle
                    val A3 = TextStyle.copy(
                        16646143,
                        0L,
                        0L,
                        0L,
                        TextUnits.sp(18),
                        null,
                        subtitleStyle,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                    Widgets.AutoSizeAnnotatedText(
                        null,
                        text,
                        null,
                        false,
                        A3,
                        k1,
                        0L,
                        null,
                        null, null,
                        0L,
                        null,
                        TextAlign(3),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null, null,
                        composer,
                        0,
                        0,
                        0,
                        2093005
                    )
                }
            }
            6 -> {
                val st = rowFlags and 0x51
                if (st == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 6 forwards the entry's value to the composable held in capture1, with
                    // flags 8.
                    val direction = capture1 as Function3<Any?, Any?, Int, Unit>
                    val d = capture2 as ScreenEntry
                    direction.invoke(d.value, composer, 8)
                }
            }
            else -> {
                val st = rowFlags and 0x51
                if (st == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item row sits between two identical calls built from spacing.large.
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.j(c, AppTheme.dimensions(composer).spacing.large),
                        composer,
                        0
                    )
                    // The shimmer is requested with true exactly while capture1 is null;
                    // padding.medium is then applied to the shimmered modifier.
                    val pad = androidx.compose.foundation.layout.a_2.x(
                        CommonUi.shimmer(c, (capture1 as PageData?) == null, Colors.current(composer).placeholder),
                        AppTheme.dimensions(composer).padding.medium,
                        0.0f,
                        2
                    )
                    // A ScreenState with no section gives EmptyList, so ItemRow still runs, just
                    // with no items.
                    val blocks = (capture2 as ScreenState).section?.items ?: EmptyList.INSTANCE
                    UiKit.ItemRow(pad, blocks, null, null, null, 0.0f, ItemSlots.DEFAULT, composer, 1572928, 60)
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.j(c, AppTheme.dimensions(composer).spacing.large),
                        composer,
                        0
                    )
                }
            }
        }
    }
    /**
     * Body of a box for kinds 7 and 11; kind 12 and any other kind land in the last branch. The
     * same 0x51 mask and value 16 decide whether the group is skipped.
     */
    fun MaskedBoxContent(box: BoxLayout, composer: Composer, rowFlags: Int) {
        val c = ModifierCompanion.INSTANCE
        when (kind) {
            7 -> {
                val st = rowFlags and 0x51
                if (st == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val pad = androidx.compose.foundation.layout.a_2.v(c, 4)
                    // The label is resolved with the Context read through composer.consume.
                    val s1 = (capture1 as MaskedField).label.resolve(composer.consume(androidx.compose.ui.platform.p0_2.b) as Context)
                    val o2 = (composer.consume(ContentColorLocal.LOCAL) as ContentColorHolder).body
                    val state = capture2 as MutableState
                    // The upper font size comes from the TextUnit held in capture2's state, so a
                    // new value in that state changes the cap on the next composition.
                    val curr = (state.value as TextUnit).packedValue
                    val s3 = MaxTextSize(curr)
                    val l = TextAlign(3)
                    composer.startReplaceableGroup(1157296644)
                    // When the state object changes or nothing is stored yet, stateSetter builds a
                    // fresh callback; otherwise the stored value is reused. The callback is passed
                    // as AutoSizeText's last function argument.
                    val cl1 = composer.changed(state)
                    val o = composer.rememberedValue()
                    // the helper stores the new callback itself
                    val object2 = if (cl1 || o === RememberSentinel.EMPTY) LayoutSupport.stateSetter(state, 11, composer) else o
                    composer.endReplaceableGroup()
                    Widgets.AutoSizeText(
                        pad,
                        s1,
                        null,
                        false,
                        o2,
                        s3,
                        0L,
                        null,
                        null, null,
                        0L,
                        null,
                        l,
                        0,
                        false,
                        0,
                        1,
                        null,
                        null,
                        null, object2 as Function1<*, *>,
                        composer, 6, 1572864,
                        0,
                        978892
                    )
                }
            }
            11 -> {
                val st = rowFlags and 0x51
                if (st == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 11 reads the state's current NextUpState and hands it, with the
                    // presenter from capture1, to the panel.
                    Panels.NextUpPanel(
                        capture1 as NextUpPresenter,
                        (capture2 as MutableState).value as NextUpState,
                        composer,
                        8
                    )
                }
            }
            else -> {
                val st2 = rowFlags and 0x51
                if (st2 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val s1 = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.e(c, 1.0f)
                    )
                    // capture1 must be a Context and capture2 a CatalogItem. NetworkImage receives
                    // both the string resolved from getPlaceholderResource and the raw resource
                    // id, along with CROP and CENTER alignments.
                    val context = capture1 as Context
                    val d = capture2 as CatalogItem
                    val st = ResourceStrings.getString(context, d.getPlaceholderResource())
                    val placeholderResource1 = d.getPlaceholderResource()
                    Widgets.NetworkImage(
                        s1,
                        st,
                        placeholderResource1,
                        null, null,
                        Alignments.CROP,
                        Alignments.CENTER,
                        null,
                        0.0f,
                        null,
                        0,
                        false,
                        null,
                        composer,
                        1772550,
                        48,
                        6032
                    )
                }
            }
        }
    }
    /**
     * Entry point: casts p1, p2 and p3 for the kind, then delegates or handles the kind inline.
     * Kinds 0, 1, 2 and 15 return the built Modifier; every other path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This zero is passed to materialize in kinds 10 and 14.
        val integer = 0
        val c = ModifierCompanion.INSTANCE
        when (kind) {
            0, 1, 2, 15 -> {
                val m = p1 as Modifier
                val composer = p2 as Composer
                return composedModifier(m, composer)
            }
            3 -> {
                val spanStyle = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = capture1 as Spannable
                val resolveTypeface = capture2 as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily = spanStyle.fontFamily
                // Missing style attributes get defaults before lookup: weight becomes NORMAL, the
                // style value 0 and the synthesis value 1. fontFamily is passed through even when
                // null.
                val fontWeight = spanStyle.fontWeight ?: FontWeight.NORMAL
                val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
                val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
                // capture2 resolves the typeface from family, weight, style and synthesis; the
                // result must be a Typeface or the cast fails.
                val typeface = resolveTypeface.invoke(fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
                // The span on capture1 covers start to end with flag value 33.
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                return Unit
            }
            4, 6, 8 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                // Kinds 4, 6 and 8 read p3 as the item's change flags; p1 must be a LazyItemScope.
                val flags = (p3 as Number).toInt()
                LazyItemContent(scope, composer, flags)
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Kind 5 uses only p2 and p3; p1 is not read.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model = capture2 as TopLevelViewModel
                    // The screen gets the model bound into three TopLevelAction instances (indices
                    // 0, 1 and 2) and one TopLevelCallback (index 0), plus capture1 as the
                    // navigator.
                    CommonUi.TopLevelScreen(
                        null,
                        TopLevelAction(model, 0),
                        TopLevelAction(model, 1),
                        TopLevelCallback(model, 0),
                        TopLevelAction(model, 2),
                        capture1 as Navigator,
                        composer,
                        262144,
                        1
                    )
                }
                return Unit
            }
            7, 12, 11 -> {
                val box = p1 as BoxLayout
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                MaskedBoxContent(box, composer, flags)
                return Unit
            }
            9 -> {
                // p1 is the row index; p2 and p3 are widened to Long before the event is built.
                notifyItemSelected((p1 as Number).toInt(), (p2 as Number).toLong(), (p3 as Number).toLong())
                return Unit
            }
            10 -> {
                val curState = p1 as NextUpState
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // fold in whether the state changed when the caller did not say
                val dirty = if ((flags and 0xe) == 0) flags or (if (composer.changed(curState)) 4 else 2) else flags
                // Example: flags 16 with an unchanged state give dirty 18, which stays 18 under
                // 0x5b, so a skipping composer skips. With a changed state, dirty is 20, which
                // masks to 16, so the card recomposes. Flags that already have bits set in 0xe are
                // used as given.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Image, placeholder and background all come from the presenter for the
                    // current state; capture2 must be a Context for imageFor.
                    val presenter = capture1 as NextUpPresenter
                    val image = presenter.imageFor(capture2 as Context, curState)
                    val placeholder = presenter.placeholderFor(curState)
                    val background = presenter.backgroundFor(curState)
                    // A null background uses Palette.FALLBACK.
                    val l = background?.value ?: Palette.FALLBACK
                    val m = androidx.compose.ui.draw.a_2.c(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.a_2.d(
                                androidx.compose.foundation.layout.a_2.x(c, AppTheme.dimensions(composer).padding.small, 0.0f, 2),
                                l,
                                Shapes.cardShape(Colors.current(composer))
                            )
                        )
                    )
                    composer.startReplaceableGroup(733328855)
                    // Emits a box layout node by hand. The measure policy is remembered for
                    // TOP_START alignment; the node is then created when inserting, or reused
                    // otherwise. Both the measure policy and the composition locals are set on it.
                    val measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.TOP_START, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = ComposeHelpers.currentCompositeKeyHash(composer)
                    val locals = composer.currentCompositionLocalMap
                    val factory = NodeOps.CONSTRUCTOR
                    val content = androidx.compose.ui.layout.a_2.m(m)
                    // Node emission needs an Applier; any other applier is reported through
                    // invalidApplier before the node is started.
                    if (composer.applier !is Applier) {
                        ComposeHelpers.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UiKit.set(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                    UiKit.set(composer, locals, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is written on insertion, or when the stored value differs from
                    // the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The image is the box's only child and is emitted between materialize and
                    // endBox.
                    LayoutSupport.materialize(composer, "composer", composer, content, composer, integer, 2058660585)
                    val m1 = androidx.compose.foundation.layout.d_2.e(c, 1.0f)
                    val s1 = image?.url
                    val integer1: Int? = placeholder
                    // A missing image gives a null URL and the fixed description string; the
                    // placeholder comes from the presenter whether or not an image exists.
                    val s2 = image?.description ?: "next up image"
                    Widgets.NetworkImage(
                        m1,
                        s1,
                        integer1,
                        s2,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        0,
                        false,
                        ImageStyles.DEFAULT,
                        composer,
                        6,
                        384,
                        4080
                    )
                    LayoutSupport.endBox(composer)
                }
                return Unit
            }
            13 -> {
                val item = p1 as SelectableItem
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Kind 13 masks with 0xb instead: flags 2 (or 6, which also masks to 2) skip on a
                // skipping composer, while flags 0 or 3 always render.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The selectable item splits into its value, which must be a CatalogItem, and
                    // its selected flag.
                    val (value, isSelected) = item
                    val d = value as CatalogItem
                    val m = androidx.compose.foundation.layout.a_2.u(c, capture1 as Insets)
                    val state = capture2 as MutableState
                    val b2: Boolean? = isSelected
                    composer.startReplaceableGroup(1618982084)
                    // The toggle is rebuilt when the state, the item or the selected flag changes.
                    // All three changed() calls run because or does not short-circuit.
                    val cl1 = composer.changed(state) or composer.changed(d)
                    val cl2 = composer.changed(b2) or cl1
                    var o4 = composer.rememberedValue()
                    if (cl2 || o4 === RememberSentinel.EMPTY) {
                        o4 = SelectionToggle(state, d, isSelected, 5)
                        composer.updateRememberedValue(o4)
                    }
                    composer.endReplaceableGroup()
                    // capture1 supplies the insets applied to the option.
                    OptionWidgets.SelectableOption(m, d, isSelected, o4 as Function0<*>, composer, 0, 0)
                }
                return Unit
            }
            14 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 14 emits a row node the same way kind 10 emits its box, with START
                    // arrangement and vertical centring. capture1 is the row's text and capture2
                    // the value it is compared with.
                    val arrangement = Arrangements.START
                    val m = androidx.compose.foundation.layout.d_2.e(c, 1.0f)
                    val s1 = capture1 as String?
                    val s2 = capture2 as String?
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.CENTER_VERTICALLY, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = ComposeHelpers.currentCompositeKeyHash(composer)
                    val locals = composer.currentCompositionLocalMap
                    val factory = NodeOps.CONSTRUCTOR
                    val content = androidx.compose.ui.layout.a_2.m(m)
                    if (composer.applier !is Applier) {
                        ComposeHelpers.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UiKit.set(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                    UiKit.set(composer, locals, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutSupport.materialize(composer, "composer", composer, content, composer, integer, 2058660585)
                    Text.render(s1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.startReplaceableGroup(-1848938702)
                    // mark the entry that matches the current selection
                    if (s2 == s1) {
                        // Because == on nullable strings is equality, two null captures also show
                        // the check mark.
                        OptionWidgets.CheckMark(VerticalAlignElement(Alignments.BOTTOM), composer, 0, 0)
                    }
                    composer.endReplaceableGroup()
                    LayoutSupport.endRow(composer)
                }
                return Unit
            }
            else -> {
                // Any kind not listed above reports through notifyItemSelected's list branch, so
                // capture2 must be a List of ContentRow.
                notifyItemSelected((p1 as Number).toInt(), (p2 as Number).toLong(), (p3 as Number).toLong())
                return Unit
            }
        }
    }
}
