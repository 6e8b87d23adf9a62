/*
 * Runs one of three composable blocks, chosen by kind, over five untyped captured values. Kind 0
 * is the review dialog inside an AnimatedVisibilityScope: it remembers a Boolean state and gives
 * it both to its confirm content and to a dismiss button built as ComposeContentLambda kind 0.
 * Kind 1 emits a header layout node that holds a label and a scroll-linked row. Every other kind
 * emits a card for the first item of a content category. invoke handles kind 0 itself and passes
 * the other kinds to content with a LazyItemScope, a Composer and Int flags.
 */
package app.review

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import apptext.Label
import cards.ContentCard
import com.landeto.redi.R
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import content.ContentCategory
import designsystem.DesignSystem
import dialogs.AppDialog
import dimens.Dimens
import headerlayout.HeaderPositionCallback
import headerscroll.HeaderScrollCallback
import learnmodel.LearnItem
import app.learn.LearnState
import navigation.Navigator
import session.AppSession
import theme.TypographyStyle
import app.progress2.UiHelpers

/** Content of lazy list items, sticky headers and the review dialog; [kind] selects which one this instance runs. */
class LazyListItemLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val holder: Any?,
    val source: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 1. headerHeight is stored in source and density in primary, which is where
     * branch 1 of content casts them back.
     */
    constructor(
        headerHeight: MutableState<*>,
        density: m2.b_2,
        offsetState: MutableState<*>,
        scrollState: r.w2_2,
        monthState: MutableState<*>
    ) : this(density, offsetState, scrollState, monthState, headerHeight, 1)

    companion object {
        // Returns the Boolean held by the state; a null or non-Boolean value makes the cast throw.
        // The dialog calls this during composition, so a change of the state recomposes its title
        // and message.
        @JvmStatic
        fun doesntBlockUserInteraction(state: MutableState<*>): Boolean = state.value as Boolean
    }

    /**
     * Handles kind 1 and every kind other than 0; kind 0 never reaches this method because invoke
     * handles it. The body is skipped only when the masked flags equal 16 and the composer is
     * skipping.
     */
    fun content(lazyItem: LazyItemScope, composer: Composer, flags: Int) {
        val modifierCompanion = Modifier
        // Stays null unless the category branch finds a first item.
        var selectedEntry: LearnItem? = null
        when (kind) {
            1 -> {
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    val background = androidx.compose.foundation.a_2.d(
                        modifierCompanion,
                        DesignSystem.colors(composer).background(),
                        fn.d0_2.e
                    )
                    val headerHeight = source as MutableState<*>
                    val density = primary as m2.b_2
                    // The position callback is remembered per header height and density. A change
                    // in either builds a new HeaderPositionCallback; otherwise the stored one is
                    // reused across recompositions.
                    composer.startReplaceableGroup(511388516)
                    val invalid = composer.changed(headerHeight) or composer.changed(density)
                    var onPositioned = composer.rememberedValue()
                    if (invalid || onPositioned === Composer.Empty) {
                        onPositioned = HeaderPositionCallback(density, headerHeight, 5)
                        composer.updateRememberedValue(onPositioned)
                    }
                    composer.endReplaceableGroup()
                    // The callback is added after the background, so both belong to the modifier
                    // of the header node.
                    val headerModifier = androidx.compose.ui.layout.a_2.n(background, onPositioned as Function1<*, *>)
                    val offsetState = secondary as MutableState<*>
                    val scrollState = tertiary as r.w2_2
                    val monthState: State<*> = holder as MutableState<*>
                    // Column layout holding the header label and the month row
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
                    // Opens the second of three nested groups. These groups and the reusable node
                    // started below are closed in reverse order at the end of this branch, and any
                    // early exit in between would leave them unbalanced.
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = d0.j1_2.A0(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val factory = r1.g_2.b
                    val skippableUpdate = androidx.compose.ui.layout.a_2.m(headerModifier)
                    if (composer.applier !is Applier<*>) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // When inserting, a new node is created with factory; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the composition local map are applied on every pass.
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from the current hash.
                    to.i0.H1(composer, measurePolicy, r1.g_2.f)
                    to.i0.H1(composer, localMap, r1.g_2.e)
                    val setCompositeKeyHash = r1.g_2.i
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // skippableUpdate, built from headerModifier, runs for the node before any of
                    // its children are emitted.
                    skippableUpdate.invoke(m4.b0_2.n(composer, "composer", composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The label shows the fixed text "MONTH YEAR", padded by the horizontal
                    // padding from Dimens.
                    Label(
                        androidx.compose.foundation.layout.a_2.x(
                            modifierCompanion,
                            Dimens.current(composer).horizontalPadding,
                            0.0f,
                            2
                        ),
                        "MONTH YEAR",
                        null,
                        false,
                        TypographyStyle.E,
                        composer,
                        27696,
                        4
                    )
                    // The row reads monthState.value during composition, so a new value recomposes
                    // the header. Its modifier links the row to offsetState and to a
                    // HeaderScrollCallback over the scroll state.
                    d0.j1_2.n(
                        UiHelpers.withScrollEffect(
                            modifierCompanion,
                            d0.j1_2.I(offsetState),
                            HeaderScrollCallback(scrollState, 2)
                        ),
                        (monthState.value as m2.d_2).b,
                        composer,
                        0,
                        0
                    )
                    // These ends close the content group, the node and the two outer groups,
                    // mirroring the node start and the three group starts above.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    // Reading menuState.value here ties the card to that state, so a new
                    // LearnState recomposes it.
                    val menuState = primary as State<*>
                    val audioItem = menuState.value as LearnState
                    val key = secondary as ContentCategory
                    // Only the first item of the category is shown. If the category is missing
                    // from the map, or its list is empty so that getOrNull(0) gives null, nothing
                    // is emitted.
                    val entries = audioItem.itemsByCategory[key]
                    if (entries != null) {
                        selectedEntry = entries.getOrNull(0) as LearnItem?
                    }
                    if (selectedEntry != null) {
                        val viewModel = tertiary as LearnViewModelV2
                        val onPlayPause = holder as Navigator
                        val context = source as AppSession
                        val entry = selectedEntry
                        val padded = androidx.compose.foundation.layout.a_2.x(
                            modifierCompanion,
                            Dimens.current(composer).horizontalPadding,
                            0.0f,
                            2
                        )
                        // The card's text is the category's display name and its tint comes from
                        // the entry's color. When cover is null, null is passed where the url
                        // would go.
                        val artistName = key.displayName()
                        val tint = androidx.compose.ui.graphics.a_2.c(entry.color)
                        val cover = entry.image
                        // The click action receives the whole entry list as well as the entry
                        // shown, together with the category, the navigator and the session.
                        ContentCard(
                            padded,
                            artistName,
                            null,
                            0,
                            null,
                            null,
                            0L,
                            0L,
                            tint,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            cover?.url(),
                            R.drawable.loading_1,
                            false,
                            false,
                            false,
                            false,
                            ItemClickAction(entries, viewModel, entry, key, onPlayPause, context, 3),
                            composer,
                            0,
                            1769472,
                            0,
                            933628
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Kind 0 builds the dialog here because its scope is an AnimatedVisibilityScope, not a
     * LazyItemScope; every other kind goes to content.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The asked state is remembered once, with no keys, from d0.j1_2.R0(false). It
                // keeps its value across recompositions of the dialog, while each of them reads
                // the same stored instance.
                composer.startReplaceableGroup(-492369756)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = d0.j1_2.R0(false)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val askedState = remembered as MutableState<*>
                val prompt = primary as ReviewPrompt
                val context = secondary as Context
                val tracker = holder as AnalyticsTracker
                val dismissState = source as MutableState<*>
                // Title and message depend on the asked state: while it is false the dialog shows
                // the first title and message pair, and once it is true it shows the rating
                // request. Both button contents hold the same askedState and dismissState
                // instances.
                AppDialog(
                    null, 0L, null, 0L, null, null, null, false, false,
                    if (doesntBlockUserInteraction(askedState)) "Please Review" else "Enjoying Sharpen?",
                    null, null, null, null,
                    if (doesntBlockUserInteraction(askedState)) "Would you like to rate this app?"
                    else "Are you happy with the current version of this app?",
                    null, null,
                    to.i0.y0(
                        599324471,
                        composer,
                        ConfirmButtonContent(prompt, context, tertiary as String, tracker, askedState, dismissState)
                    ),
                    null,
                    to.i0.y0(
                        2123087093,
                        composer,
                        ComposeContentLambda(prompt, tracker, context, askedState, dismissState, 0)
                    ),
                    null, null,
                    composer, 0, 817889280, 0, 3522047
                )
                return Unit
            }
            else -> {
                content(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
