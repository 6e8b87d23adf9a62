/*
 * Holds the suspended state of ImageLoader.fetch: the fields keep its live values and its resume
 * point, and invokeSuspend re-enters fetch with this object.
 */
package app.drawable;

import app.coroutines.Continuation2;
import app.coroutines.impl.ContinuationBase;

public final class FetchContinuation extends ContinuationBase {

    public ImageLoader L$0;

    public ImageFetcher L$1;
    public int label;
    public final ImageLoader outer;
    public Object result;

    public FetchContinuation(ImageLoader imageLoader, Continuation2 continuation) {
        super(continuation);
        this.outer = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label before re-entering fetch with a null argument and this
        // continuation.
        return this.outer.fetch(null, this);
    }
}
