/*
 * Composes the mixed slide screen's scrolling list and then passes the current screen to
 * ScreenTracking. When invoked with a composer and change flags, it either only calls composer.v()
 * or builds a modifier chain: nested scroll from scrollConnection, then y1.u_2.S1 gated on the
 * slide being a summary, then the caller's modifier. It passes that chain, with the list state,
 * fling behavior and a CardRowContent, to p_2.o. CardRowContent carries the same state, callbacks
 * and sizes down to each CardRowItem, and screen tracking follows, keyed by the state's slide
 * type.
 */
package app.coroutine2

import analytics.ScreenTracking
import learning.SlideType
import screens.IntroScreen
import screens.LessonScreen
import screens.QuizScreen
import screens.SummaryScreen
import screens.TrackedScreen
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ScreenContent(
    private val scrollConnection: l1.a_2,
    private val state: MixedScreenState,
    private val modifier: x0.m_2,
    private val listState: w.a0_2,
    private val flingBehavior: en.i_2,
    private val onFlip: Function1<Any?, Unit>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val horizontal: Boolean,
    private val spacing: Float,
    private val onCardClick: Function1<Any?, Unit>,
    private val width: Int,
    private val height: Int,
    private val onSelected: Function0<Unit>,
    private val onAnswer: Function1<Any?, Unit>,
    private val onSwipe: Function1<Any?, Unit>,
    private val onLoad: Function1<Any?, Unit>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as m0.j_2
        // The body reduces to composer.v() only when changedArg masked with 0xb is exactly 2 and
        // composer.r() is true. Flags 2 qualify, while flags 3 give 3 and do not.
        if ((((changedArg as Number).toInt()) and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            val scrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(x0.j_2.c, this.scrollConnection, null)
            // The S1 flag is true only for SUMMARY slides, and s.m0_2 captures onFlip together
            // with the coroutine scope. The caller's modifier is appended last via .m.
            kotlin.jvm.internal.p_2.o(
                    y1.u_2.S1(
                            scrollModifier,
                            this.state.slideType() == SlideType.SUMMARY,
                            s.m0_2(22, this.onFlip, this.scope)
                    ).m(this.modifier),
                    this.listState,
                    null,
                    false,
                    null,
                    null,
                    this.flingBehavior,
                    false,
                    CardRowContent(
                            this.state,
                            this.horizontal,
                            this.spacing,
                            this.onCardClick,
                            this.width,
                            this.height,
                            this.onSelected,
                            this.onFlip,
                            this.onAnswer,
                            this.onSwipe,
                            this.onLoad
                    ),
                    composer,
                    0,
                    188
            )
            // INTRO, LESSON, QUIZ and SUMMARY each map to their screen object. Any other slide
            // type gives null, and nothing is tracked.
            val screen: TrackedScreen? = when (this.state.slideType()) {
                SlideType.INTRO -> IntroScreen
                SlideType.LESSON -> LessonScreen
                SlideType.QUIZ -> QuizScreen
                SlideType.SUMMARY -> SummaryScreen
                else -> null
            }
            // Tracking also needs p_2.e0(composer) to be true, so a QUIZ slide is reported as
            // QuizScreen only when that check passes.
            if (screen != null && kotlin.jvm.internal.p_2.e0(composer)) {
                ScreenTracking.TrackScreen(null, screen, composer, 0, 1)
            }
        }
    }

}
