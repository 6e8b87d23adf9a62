/*
 * Runs as a coroutine block that reads the current painter from a remote image painter's state
 * once. When that painter has a usable intrinsic size, the block reports it in dp through the size
 * callback. create copies the three captured values into a fresh job bound to a new continuation,
 * and invoke runs that copy's body at once, so each launch works on its own instance.
 */
package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.density.Density;
import app.density.DpSize;

import app.hash.HashHelper;

import app.geometry.Offset;

import app.image.PainterState;
import app.image.RemoteImagePainter;

import app.painter.ImagePainter;

import timber.log.Timber;

import app.coroutines.ComposeHelpers;
import app.coroutines.CoroutineScope;
import app.coroutines.CoroutineUtils;

import app.continuation.Continuation2;

import app.intrinsics.CoroutineSingletons;

import app.coroutines.impl.ContinuationImpl;

public final class PainterSizeJob extends ContinuationImpl implements Function2 {
    public final RemoteImagePainter $state;

    public final Function1 $onSizeChanged;

    public final Density $this_withSizeCallback;

    public PainterSizeJob(RemoteImagePainter state, Function1 function1, Density density, Continuation2 continuation2) {
        super(2, continuation2);
        this.$state = state;
        this.$onSizeChanged = function1;
        this.$this_withSizeCallback = density;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PainterSizeJob(this.$state, this.$onSizeChanged, this.$this_withSizeCallback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PainterSizeJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is read.
        CoroutineUtils.throwOnFailure(obj);
        // The state is read a single time, so painter changes after this point are not seen by
        // this run.
        ImagePainter painter = ((PainterState) this.$state.state.getValue()).getPainter();
        if (painter != null) {
            final Density density = this.$this_withSizeCallback;
            final Function1 function1 = this.$onSizeChanged;
            long h = painter.getIntrinsicSize();
            long j = Offset.UNSPECIFIED;
            // The size is logged before the check below, so unspecified and infinite sizes still
            // appear in the log.
            Timber.a.a(HashHelper.concat("painter intrinsic size => ", Offset.format(h)), new Object[0]);
            // Only a specified, finite size is reported.
            if ((h != j) && Offset.getWidth(h) != Float.POSITIVE_INFINITY && Offset.getHeight(h) != Float.POSITIVE_INFINITY) {
                float widthDp = density.toDp(Offset.getWidth(h));
                float heightDp = density.toDp(Offset.getHeight(h));
                // Width and height are converted separately and then packed into one long, which
                // is the form DpSize wraps.
                function1.invoke(new DpSize(ComposeHelpers.packSize(widthDp, heightDp)));
            }
        }
        // Returns Unit directly and never the suspended marker, so the block finishes without
        // suspending.
        return Unit.INSTANCE;
    }
}
