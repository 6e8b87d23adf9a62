/*
 * Re-runs the slide layout call p_2.s with every argument it captured, so the layout can be
 * invoked again with only a composer. Modifier, sizes, callbacks, pager and slide state, quiz
 * config and three flag ints are stored unchanged and forwarded in the same order they are
 * declared.
 */
package app.coroutine2

import quiz.QuizConfig
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class SlideLayoutUpdate(
    private val modifier: x0.m_2,
    private val width: Float,
    private val height: Float,
    private val onClick: Function1<Any?, Unit>,
    private val onRetry: Function0<Unit>,
    private val spacing: Float,
    private val pagerState: g0.f5,
    private val slideState: MixedScreenState,
    private val layoutInfo: QuizConfig,
    private val onAnswer: Function1<Any?, Unit>,
    private val onFlip: Function1<Any?, Unit>,
    private val onSelected: Function1<Any?, Unit>,
    private val onSwipe: Function1<Any?, Unit>,
    private val onLoad: Function1<Any?, Unit>,
    private val onPageChange: Function1<Any?, Unit>,
    private val flags: Int,
    private val flags2: Int,
    private val flags3: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        // The changed argument is ignored, and a composer that is not an m0.j_2 makes the cast
        // throw. flags always has its lowest bit set before F1, so flags 6 becomes 7. flags2 goes
        // through F1 unchanged, and flags3 is passed raw.
        kotlin.jvm.internal.p_2.s(
                this.modifier,
                this.width,
                this.height,
                this.onClick,
                this.onRetry,
                this.spacing,
                this.pagerState,
                this.slideState,
                this.layoutInfo,
                this.onAnswer,
                this.onFlip,
                this.onSelected,
                this.onSwipe,
                this.onLoad,
                this.onPageChange,
                composer as m0.j_2,
                d0.j1_2.F1(this.flags or 1),
                d0.j1_2.F1(this.flags2),
                this.flags3
        )
    }

}
