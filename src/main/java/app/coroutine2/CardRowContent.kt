/*
 * Supplies the item content for the slide list. Given a list scope, it registers one item per
 * slide in MixedScreenState.slides, and each item is drawn by a CardRowItem that gets the same
 * slides list, state, callbacks and sizes. ScreenContent builds one of these and hands it to the
 * list call as its content.
 */
package app.coroutine2

import content.Slide
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class CardRowContent(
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
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        // The scope must be a w.v_2 that is also a w.h_2, otherwise the casts throw
        // ClassCastException.
        val listScope = scope as w.v_2
        // Slides are read once here, so the item count and the list each CardRowItem indexes come
        // from the same reference. CardRowItem calls cards.get(index), so any index it gets must
        // be below slides.size.
        val slides: List<Slide> = this.state.slides
        (listScope as w.h_2).U(
                slides.size,
                null,
                p.y_2(13, slides),
                to.i0.z0(
                        CardRowItem(
                                slides,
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
                        true,
                        -1091073711
                )
        )
    }

}
