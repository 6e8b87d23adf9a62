/*
 * Packs four composable bodies into one class. Each secondary constructor fixes mode and maps its
 * arguments onto the generic fields, so a field such as source means something different in each
 * mode. Mode 0 builds an image request with a repeat count and animation callbacks; modes 1 and 2
 * go through itemContent for an explore search header or a question card; mode 3 shows a loading
 * view or a text field. Callbacks built from captured values are cached in composer slots and
 * rebuilt only when their inputs change.
 */
package app.animation

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import app.course.progress.CardType
import app.course.sync.TrackerBase
import app.courses.ExploreSearchHeader
import app.courses.QuestionItem
import app.learn.CardDisplayItem
import app.ui3.showText
import explore.ui.ExploreNavigationAction
import explore.ui.ExploreState
import kotlin.jvm.internal.Lambda

// Several composable lambdas merged into one class; [mode] selects the body and the
// meaning of the captured values.
@Suppress("UNCHECKED_CAST")
class MultiModeComposeLambda private constructor(
    @JvmField val mode: Int,
    @JvmField val text: Any?,
    @JvmField val flags: Int,
    @JvmField val source: Any?,
    @JvmField val detail: Any?,
    @JvmField val handler: Any?,
    @JvmField val subject: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Mode 3: label goes to source, placeholder to detail, textState to handler, onClear to
     * subject and focus to extra. text is shown while loading.
     */
    constructor(
        text: String?,
        flags: Int,
        label: String?,
        placeholder: String?,
        textState: m0.m1_2,
        onClear: Function0<*>,
        focus: a1.g_2,
    ) : this(3, text, flags, label, placeholder, textState, onClear, focus)

    /**
     * Mode 0: contentDescription goes to text, onAnimationEnd to source, onAnimationStart to
     * detail, modifier to handler, model to subject and contentScale to extra. The parameter order
     * differs from the field order.
     */
    constructor(
        model: Function0<*>,
        onAnimationEnd: Function0<*>,
        flags: Int,
        onAnimationStart: Function0<*>,
        contentDescription: String?,
        modifier: x0.m_2,
        contentScale: x0.c_2,
    ) : this(0, contentDescription, flags, onAnimationEnd, onAnimationStart, modifier, model, contentScale)

    /**
     * Mode 1: the loading state goes to text, exploreState to source, onFilterSelected to detail,
     * tracker to handler, textState to subject and navController to extra.
     */
    constructor(
        textState: m0.m1_2,
        exploreState: ExploreState,
        onFilterSelected: Function1<*, *>,
        flags: Int,
        loading: m0.t3_2,
        tracker: TrackerBase,
        navController: m4.r_2,
    ) : this(1, loading, flags, exploreState, onFilterSelected, tracker, textState, navController)

    /**
     * Mode 2: title goes to text, cardsByType to source, cardType to detail, onClick to handler,
     * card to subject and answers to extra.
     */
    constructor(
        card: CardDisplayItem,
        title: String?,
        cardsByType: Map<*, *>,
        cardType: CardType,
        onClick: Function1<*, *>,
        flags: Int,
        answers: Map<*, *>,
    ) : this(2, title, flags, cardsByType, cardType, onClick, card, answers)

    /**
     * Handles modes 1 and 2 only, and every mode other than 1 falls into the question-card branch.
     * Call it only for those two modes: other modes hold fields of other types, and the casts
     * would throw.
     */
    fun itemContent(scope: LazyItemScope, composer: m0.j_2, changed: Int) {
        when (mode) {
            1 -> {
                // For example, changed = 48 gives 48 and 0x51 = 16, so composer.r() then decides
                // whether composer.v() replaces the header.
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val loading = (text as m0.t3_2).getValue() as Boolean
                    val textState = subject as m0.m1_2
                    val value = textState.getValue() as d2.c0_2
                    composer.e(1157296644)
                    val stateChanged = composer.H(textState)
                    val cachedValueChange = composer.f()
                    val empty = `in`.x_2.p
                    // When the state changed or the slot holds the sentinel, m4.b0_2.q builds a
                    // new value with the composer. Otherwise the cached one is reused.
                    val valueChange =
                        if (stateChanged || cachedValueChange === empty) m4.b0_2.q(textState, 7, composer) else cachedValueChange
                    composer.F()
                    val onValueChange = valueChange as Function1<*, *>
                    val exploreState = source as ExploreState
                    val results = exploreState.results.b() as List<*>
                    val filter = exploreState.filter
                    val onFilterSelected = detail as Function1<*, *>
                    composer.e(1157296644)
                    val callbackChanged = composer.H(onFilterSelected)
                    var filterCallback = composer.f()
                    // The wrapper from p.r0_2 is rebuilt only when composer.H reports a change in
                    // onFilterSelected or nothing is cached, and it is then stored with
                    // composer.B.
                    if (callbackChanged || filterCallback === empty) {
                        filterCallback = p.r0_2(20, onFilterSelected)
                        composer.B(filterCallback)
                    }
                    composer.F()
                    ExploreSearchHeader(
                        null, loading, null, null, value, onValueChange, results, filter,
                        filterCallback as Function1<*, *>,
                        ExploreNavigationAction(handler as TrackerBase, extra as m4.r_2, 1), composer, 2097152, 13
                    )
                }
                return
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val card = subject as CardDisplayItem
                    // A non-null title replaces the card's own title, and null keeps card.title.
                    // The copy is made on every call.
                    val item = card.copy(title = (text as String?) ?: card.title)
                    // A cardType missing from cardsByType yields null, which becomes an empty
                    // list, so answered ends up empty.
                    val cards = (source as Map<Any?, Any?>)[detail as CardType] as List<*>?
                    val answers = extra as Map<Any?, Any?>
                    // answered has one entry per card, in card order, each taken from
                    // answers[cardId]. For example, cards A and B with answers holding only A pass
                    // true and null to to.i0.u1.
                    val answered = (cards ?: emptyList<Any?>()).map {
                        to.i0.u1(answers[(it as CardDisplayItem).cardId] as Boolean?)
                    }
                    QuestionItem(
                        null, item, null, null, answered, handler as Function1<*, *>, composer,
                        (0x70000 and flags) or 0x8000, 13
                    )
                }
                return
            }
        }
    }

    /**
     * p2 is always the composer. p1 is ignored in mode 0, is a LazyItemScope in modes 1 and 2, and
     * is the isLoading Boolean in any mode outside 0..2. Every mode returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = `in`.x_2.p
        when (mode) {
            0 -> {
                val composer = p2 as m0.j_2
                val builder = x5.g_2(composer.y(androidx.compose.ui.platform.p0_2.b) as Context)
                // The model supplier is invoked on every call, so the request data is read afresh
                // each time.
                builder.c = (subject as Function0<*>).invoke()
                builder.e = m5.a_2()
                // Extras are set on the builder by string key: repeat count 0 here, and below the
                // two animation callbacks, each wrapped by d0.j_2 with a different first argument,
                // 10 and 11.
                x5.g_2.c(builder, "coil#repeat_count", 0)
                val onAnimationEnd = source as Function0<*>
                composer.e(1157296644)
                val endChanged = composer.H(onAnimationEnd)
                var endCallback = composer.f()
                // The wrapper is rebuilt only when onAnimationEnd changed or the slot holds the
                // sentinel. Otherwise the stored wrapper goes into the request again.
                if (endChanged || endCallback === empty) {
                    endCallback = d0.j_2(10, onAnimationEnd)
                    composer.B(endCallback)
                }
                composer.F()
                x5.g_2.c(builder, "coil#animation_end_callback", endCallback as Function0<*>)
                val onAnimationStart = detail as Function0<*>
                composer.e(1157296644)
                val startChanged = composer.H(onAnimationStart)
                var startCallback = composer.f()
                if (startChanged || startCallback === empty) {
                    startCallback = d0.j_2(11, onAnimationStart)
                    composer.B(startCallback)
                }
                composer.F()
                x5.g_2.c(builder, "coil#animation_start_callback", startCallback as Function0<*>)
                val request = builder.a()
                val contentDescription = text as String?
                val modifier = handler as x0.m_2
                val contentScale = extra as x0.c_2
                // flags is repacked: bits 0xE move to 0x380, bits 0x380 move to 0x70, bits
                // 0x380000 move to 0x70000, and 8 is always set. For example, flags 0x0E gives
                // 0x388.
                val shiftedFlags = flags shr 3
                xb.g_2.a(
                    request, contentDescription, modifier, contentScale, null, composer,
                    (shiftedFlags and 0x70000) or (((flags shl 6) and 0x380) or ((shiftedFlags and 0x70) or 8)), 984
                )
                return Unit
            }
            1 -> {
                itemContent(p1 as LazyItemScope, p2 as m0.j_2, (p3 as Number).toInt())
                return Unit
            }
            2 -> {
                itemContent(p1 as LazyItemScope, p2 as m0.j_2, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                val isLoading = p1 as Boolean
                val composer = p2 as m0.j_2
                val changed = (p3 as Number).toInt()
                // If bits 0xe of changed are zero, 4 is added when composer.c(isLoading) is true
                // and 2 otherwise. For example, changed 0 with c returning false gives dirty 2.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.c(isLoading)) 4 else 2) else changed
                // For example, dirty 18 gives 18 and 0x5b = 18, so composer.r() then decides
                // between composer.v() and drawing.
                if ((dirty and 0x5b) == 18 && composer.r()) {
                    composer.v()
                } else {
                    if (isLoading) {
                        composer.e(1842480806)
                        // Only bits 0x380 of flags are kept and 0xc00 is added. The captured text
                        // goes in as the last argument.
                        fk.f_2.k.m((flags and 0x380) or 0xc00, 3, composer, null, null, text as String?)
                        composer.F()
                    } else {
                        composer.e(1842480904)
                        val textState = handler as m0.m1_2
                        val value = textState.getValue() as String?
                        val label = source as String?
                        val placeholder = detail as String?
                        composer.e(1157296644)
                        val stateChanged = composer.H(textState)
                        val cachedTextChange = composer.f()
                        // This uses the same cache pattern as mode 1, but with 22 as the argument
                        // to m4.b0_2.q.
                        val textChange =
                            if (stateChanged || cachedTextChange === empty) m4.b0_2.q(textState, 22, composer) else cachedTextChange
                        composer.F()
                        val onTextChange = textChange as Function1<*, *>
                        val onClear = subject as Function0<*>
                        val focus = extra as a1.g_2
                        // Shifting right by 6 moves bits 0x1C00 to 0x70 and bits 0xE000 to 0x380,
                        // and 0x40000 is always added. For example, flags 0x400 gives 0x40010.
                        val shiftedFlags = flags shr 6
                        showText(
                            value, label, placeholder, onTextChange, onClear, focus, composer,
                            (shiftedFlags and 0x70) or 0x40000 or (shiftedFlags and 0x380), 0
                        )
                        composer.F()
                    }
                }
                return Unit
            }
        }
    }
}
