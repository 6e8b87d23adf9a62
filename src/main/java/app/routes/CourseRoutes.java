/*
 * Holds six shared ComposableLambda values, each made once at class load by
 * composableLambdaInstance from an integer key, tracking off (false) and a block from ContentSlot
 * or LazyScreenLambda. The field initializers run in written order before the static block, which
 * makes a seventh lambda whose result is kept nowhere, so only the six fields can be reached from
 * other code.
 */
package app.routes;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.login2.ContentSlot;

import app.ui.lists.LazyScreenLambda;

public abstract class CourseRoutes {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1057983700, false, ContentSlot.lambdaInstance16);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1743061411, false, LazyScreenLambda.lambdaInstance20);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(643941733, false, ContentSlot.lambdaInstance17);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1341518012, false, LazyScreenLambda.lambdaInstance21);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1096412451, false, ContentSlot.lambdaInstance18);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(383309977, false, ContentSlot.lambdaInstance19);

    static {
        ComposableLambdaKt.composableLambdaInstance(1722919471, false, ContentSlot.lambdaInstance20);
    }
}
