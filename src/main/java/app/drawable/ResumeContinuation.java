/*
 * Holds the suspended state of ImageLoader.resume. Six object slots, one int slot and label keep
 * its locals and resume point, and invokeSuspend re-enters resume with this object.
 */
package app.drawable;

import app.coroutines.Continuation2;
import app.coroutines.impl.ContinuationBase;
import app.ui.support.MemoryPolicy;
import app.ui.support.RequestOptions;
import app.view2.ImageTarget;
import app.view2.RequestDelegate;

public final class ResumeContinuation extends ContinuationBase {

    public ImageLoader L$0;

    public MemoryPolicy L$1;

    public ImageTarget L$2;

    public Object L$3;

    public RequestDelegate L$4;

    public RequestOptions L$5;

    public int I$0;
    public int label;
    public final ImageLoader outer;
    public Object result;

    public ResumeContinuation(ImageLoader imageLoader, Continuation2 continuation) {
        super(continuation);
        this.outer = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls resume on outer with null for all five arguments and this continuation, after
        // marking label with its sign bit.
        return this.outer.resume(null, null, null, null, null, this);
    }
}
