/*
 * Creates nine ComposableLambda instances at class load, alternating blocks from LazyScreenLambda
 * and ContentSlot, each with its own integer key and tracking off (false). Only the fourth to
 * seventh calls are stored, as lambda1 to lambda4; the other five results are kept nowhere.
 */
package app.routes;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.login2.ContentSlot;

import app.ui.lists.LazyScreenLambda;

public abstract class QuestionRoutes {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        ComposableLambdaKt.composableLambdaInstance(-586741433, false, LazyScreenLambda.lambdaInstance22);
        ComposableLambdaKt.composableLambdaInstance(-475055985, false, ContentSlot.lambdaInstance21);
        ComposableLambdaKt.composableLambdaInstance(671245094, false, LazyScreenLambda.lambdaInstance23);
        // These final fields have no initializer, so each must be assigned exactly once in this
        // block; the calls run in written order.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-2241075, false, ContentSlot.lambdaInstance22);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(435903382, false, LazyScreenLambda.lambdaInstance24);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(115329510, false, ContentSlot.lambdaInstance23);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(1105055997, false, LazyScreenLambda.lambdaInstance25);
        ComposableLambdaKt.composableLambdaInstance(-587296677, false, ContentSlot.lambdaInstance24);
        ComposableLambdaKt.composableLambdaInstance(2135898162, false, LazyScreenLambda.lambdaInstance26);
    }
}
