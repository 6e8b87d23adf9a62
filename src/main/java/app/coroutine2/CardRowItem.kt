/*
 * Draws one slide of the card list. Given an item scope, an index, a composer and change flags, it
 * takes slides[index] and lays it out with SlideLayout.SlideContent, or draws nothing when the
 * index lies past the furthest reached position. Leading and trailing slots are
 * SlideLeadingContent and SlideTrailingContent, both built from the same callbacks and sizes. The
 * item is marked selected when its index equals the current position.
 */
package app.coroutine2

import content.Slide
import theme.AppDimensions
import app.splash.SlideLayout
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class CardRowItem(
    private val cards: List<Slide>,
    private val state: MixedScreenState,
    private val horizontal: Boolean,
    private val spacing: Float,
    private val onCardClick: Function1<Any?, Unit>,
    private val width: Int,
    private val height: Int,
    private val onSelected: Function0<Unit>,
    private val onFlip: Function1<Any?, Unit>,
    private val onAnswer: Function1<Any?, Unit>,
    private val onSwipe: Function1<Any?, Unit>,
    private val onLoad: Function1<Any?, Unit>,
) : eo.d_2 {
    override fun I(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as androidx.compose.foundation.lazy.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as m0.j_2
        val changed = (changedArg as Number).toInt()
        // Change flags for the item scope and the index
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.H(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index flag is added only when changed has no index bits set: 32 if composer.h(index)
        // is true, else 16. For example, changed 0 with composer.H(scope) true and
        // composer.h(index) false gives dirty 4 or 16 = 20.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // Only when the masked flags equal exactly 146 and composer.r() is true does the body
        // reduce to composer.v(). With dirty 20 the mask gives 16, so the slide is laid out.
        if ((dirty and 0x2db) == 146 && composer.r()) {
            composer.v()
        } else {
            // The lookup runs before the furthestIndex check, and cards.get throws
            // IndexOutOfBoundsException for an index outside the list.
            val slide: Slide = this.cards.get(index)
            // itemFlags keeps only the scope bits (0xe) and index bits (0x70) of dirty.
            val itemFlags = (dirty and 0x70) or (dirty and 0xe)
            // Slides past the furthest reached position are not shown
            if (index <= this.state.position.furthestIndex) {
                val itemModifier = androidx.compose.foundation.lazy.a_2.a(scope)
                val start = AppDimensions.current(composer).edgePadding
                val end = AppDimensions.current(composer).edgePadding
                // Start and end padding both use edgePadding, top uses the list's topPadding, and
                // bottom is 0f.
                val paddedModifier = androidx.compose.foundation.layout.a_2.z(
                        itemModifier,
                        start,
                        AppDimensions.current(composer).list.topPadding,
                        end,
                        0.0f,
                        8
                )
                val orientation = if (this.horizontal) {
                    s.j1_2.Horizontal
                } else {
                    s.j1_2.Vertical
                }
                // The gap is read between composer.e and composer.F. Horizontal rows use the
                // list's itemSpacing, and vertical rows use 0f.
                composer.e(-1699711651)
                val gap = if (this.horizontal) {
                    AppDimensions.current(composer).list.itemSpacing
                } else {
                    0f
                }
                composer.F()
                // With currentIndex 2, only item 2 gets true and every other item gets false.
                val selected = index == this.state.position.currentIndex
                // onCardClick goes straight to SlideContent, while the callbacks, width and height
                // are copied into two separate slot objects.
                SlideLayout.SlideContent(
                        paddedModifier,
                        null,
                        orientation,
                        this.spacing,
                        slide,
                        selected,
                        null,
                        gap,
                        to.i0.y0(
                                -1069609927,
                                composer,
                                SlideLeadingContent(
                                        this.onSelected,
                                        this.onFlip,
                                        this.onAnswer,
                                        this.onSwipe,
                                        this.onLoad,
                                        this.width,
                                        this.height
                                )
                        ),
                        to.i0.y0(
                                -2102603257,
                                composer,
                                SlideTrailingContent(
                                        this.onSelected,
                                        this.onFlip,
                                        this.onAnswer,
                                        this.onSwipe,
                                        this.onLoad,
                                        this.width,
                                        this.height
                                )
                        ),
                        this.onCardClick,
                        composer,
                        ((this.width shl 3) and 0x1C00) or 0x36000000 or ((itemFlags shl 6) and 0xE000),
                        (this.height shr 12) and 0xE,
                        66
                )
            }
        }
        return Unit
    }

}
