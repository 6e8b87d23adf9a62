package app.routes;

import to.i0;

import app.login2.ContentSlot;

import app.ui.lists.LazyScreenLambda;

/**
 * Only four results are stored. The other calls still run, in the order written, during class
 * initialisation.
 */
public abstract class QuestionRoutes {
    public static final t0.d_2 lambda1;
    public static final t0.d_2 lambda2;
    public static final t0.d_2 lambda3;
    public static final t0.d_2 lambda4;

    static {
        // These unassigned calls run before the stored ones, but their results are discarded.
        i0.z0(LazyScreenLambda.lambdaInstance22, false, -586741433);
        i0.z0(ContentSlot.lambdaInstance21, false, -475055985);
        i0.z0(LazyScreenLambda.lambdaInstance23, false, 671245094);
        lambda1 = i0.z0(ContentSlot.lambdaInstance22, false, -2241075);
        lambda2 = i0.z0(LazyScreenLambda.lambdaInstance24, false, 435903382);
        lambda3 = i0.z0(ContentSlot.lambdaInstance23, false, 115329510);
        lambda4 = i0.z0(LazyScreenLambda.lambdaInstance25, false, 1105055997);
        i0.z0(ContentSlot.lambdaInstance24, false, -587296677);
        i0.z0(LazyScreenLambda.lambdaInstance26, false, 2135898162);
    }
}
