/*
 * Holds the suspended state of the static ImageLoader.process. The int slot, seven object slots
 * and label keep its locals and resume point across suspension, and invokeSuspend re-enters
 * process with this object.
 */
package app.drawable;

import app.coroutines.Continuation2;
import app.coroutines.impl.ContinuationBase;
import app.decoding.DecodeResult;
import app.ui.support.MemoryPolicy;
import app.ui.support.RequestOptions;
import app.view2.ImageTarget;
import app.view2.RequestDelegate;

public final class ProcessContinuation extends ContinuationBase {

    public int I$0;

    public ImageLoader L$0;

    public DecodeResult L$1;

    public MemoryPolicy L$2;

    public ImageTarget L$3;

    public Object L$4;

    public RequestDelegate L$5;

    public RequestOptions L$6;
    public int label;
    public final ImageLoader outer;
    public Object result;

    public ProcessContinuation(ImageLoader imageLoader, Continuation2 continuation) {
        super(continuation);
        this.outer = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes outer as the loader and null for all six other arguments; the values needed after
        // resuming are kept in the fields of this object.
        return ImageLoader.process(this.outer, null, null, null, null, null, null, this);
    }
}
