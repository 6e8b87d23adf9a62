/*
 * A coroutine body that checks a measured text height against a limit. Each run first logs a line
 * with the label, the measured Dp read from measuredHeight and maxHeight. Only when both values
 * are numbers and the measured one is strictly larger does it log a second "cant fit" line and
 * call onOverflow. The state is read when the body runs, not when the effect is made, and the body
 * returns Unit without suspending.
 */
package richtext;

import app.compose.StateHolder;
import app.continuation.Continuation;
import app.continuation.internal.ContinuationImpl;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.graphql.GraphqlHelpers;
import app.logging.Logger;
import app.measure.Dp;
import app.ui.content.StringBuilderUtils;
import app.util.CoroutineScope;
import app.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

/**
 * Logs the measured text height and calls onOverflow when it exceeds the maximum height.
 */
public final class TextFitLogEffect extends ContinuationImpl implements Function2 {
    public final String label;
    /**
     * This limit is compared with the measured Dp value, and a NaN limit turns the overflow check
     * off.
     */
    public final float maxHeight;
    public final Function0 onOverflow;
    public final StateHolder measuredHeight;

    public TextFitLogEffect(String label, float maxHeight, Function0 onOverflow, StateHolder measuredHeight, Continuation continuation) {
        super(2, continuation);
        this.label = label;
        this.maxHeight = maxHeight;
        this.onOverflow = onOverflow;
        this.measuredHeight = measuredHeight;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new TextFitLogEffect(label, maxHeight, onOverflow, measuredHeight, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((TextFitLogEffect) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        Logger logger = Timber.a;
        StateHolder measured = measuredHeight;
        String measuredText = Dp.format(((Dp) measured.getValue()).value);
        float maxHeightValue = maxHeight;
        String maxHeightText = Dp.format(maxHeightValue);
        String labelValue = label;
        StringBuilder builder = new StringBuilder("text=");
        StringBuilderUtils.appendAll(builder, labelValue, " == ", measuredText, ", ");
        String logMessage = builder.append(maxHeightText).toString();
        logger.log(logMessage);
        // Float.compare orders NaN above every number, so without these guards a NaN height would
        // count as overflow. Example: measured 120 against a max of 100 gives compare > 0, so
        // onOverflow fires, while 100 against 100 does not.
        if (!Float.isNaN(maxHeightValue) && !Float.isNaN(((Dp) measured.getValue()).value)
                && Float.compare(((Dp) measured.getValue()).value, maxHeightValue) > 0) {
            str = Dp.format(((Dp) measured.getValue()).value);
            String str2 = Dp.format(maxHeightValue);
            logMessage = GraphqlHelpers.appendTwoStrings(GraphqlHelpers.newBuilderWithFourSuffixes("text=",
                    labelValue, " cant fit due to measured height. (", str, " > "), str2, ")");
            logger.log(logMessage);
            Function0 onOverflowCallback = onOverflow;
            // onOverflow may be null; the second line is still logged, and nothing else happens.
            if (onOverflowCallback != null) {
                onOverflowCallback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
