/*
 * Holds the suspended state of ImageFetcher.decode: the fields keep its live values and its resume
 * point, and invokeSuspend re-enters decode with this object.
 */
package app.drawable;

import app.coroutines.Continuation2;
import app.coroutines.impl.ContinuationBase;

public final class DecodeContinuation extends ContinuationBase {

    public ImageFetcher L$0;

    public ImageData L$1;
    public int label;
    public final ImageFetcher outer;
    public Object result;

    public DecodeContinuation(ImageFetcher imageFetcher, Continuation2 continuation) {
        super(continuation);
        this.outer = imageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label before re-entering decode with a null argument and this
        // continuation.
        return this.outer.decode(null, this);
    }
}
