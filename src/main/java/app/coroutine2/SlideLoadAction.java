package app.coroutine2;

import app.content3.ScreenIdentifiers;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import to.e0_2;
import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

/**
 * Dispatches IdentifiersChanged for the captured slide and index.
 */
public final class SlideLoadAction extends j_2 implements Function2 {
    public final SlideStateViewModel viewModel;
    public final ScreenIdentifiers slide;
    public final int index;

    public SlideLoadAction(SlideStateViewModel viewModel, ScreenIdentifiers slide, int index, e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.slide = slide;
        this.index = index;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        // The coroutine argument is ignored. viewModel, slide and index are fixed at construction
        // and copied to the new instance.
        return new SlideLoadAction(this.viewModel, this.slide, this.index, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an e0_2, or the cast throws ClassCastException.
        return ((SlideLoadAction) create((e0_2) p1, (e_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(result);
        // The index goes out unchanged, with no range check here.
        this.viewModel.dispatch(new IdentifiersChanged(this.slide, this.index));
        return Unit.INSTANCE;
    }
}
