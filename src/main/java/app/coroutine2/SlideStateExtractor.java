package app.coroutine2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

/**
 * Maps each SlideUiState to its current card. It has no suspension point, so it completes in a
 * single call.
 */
public final class SlideStateExtractor extends j_2 implements Function2 {
    public Object state;

    public SlideStateExtractor(e_2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final e_2 create(Object object, e_2 continuation2) {
        SlideStateExtractor extractor = new SlideStateExtractor(continuation2);
        extractor.state = object;
        return extractor;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((SlideStateExtractor)this.create(((SlideUiState)object), ((e_2)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(object);
        // The card is returned unchanged. Elsewhere getCurrentCard is checked for null, so null
        // may pass through here.
        return ((SlideUiState)this.state).getCurrentCard();
    }
}
