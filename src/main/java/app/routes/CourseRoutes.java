package app.routes;

import to.i0;

import app.login2.ContentSlot;

import app.ui.lists.LazyScreenLambda;

/**
 * Each field is built once, when the class is first loaded. Every call here uses the same false
 * flag with a different integer.
 */
public abstract class CourseRoutes {
    public static final t0.d_2 lambda1 = i0.z0(ContentSlot.lambdaInstance16, false, 1057983700);
    public static final t0.d_2 lambda2 = i0.z0(LazyScreenLambda.lambdaInstance20, false, -1743061411);
    public static final t0.d_2 lambda3 = i0.z0(ContentSlot.lambdaInstance17, false, 643941733);
    public static final t0.d_2 lambda4 = i0.z0(LazyScreenLambda.lambdaInstance21, false, 1341518012);
    public static final t0.d_2 lambda5 = i0.z0(ContentSlot.lambdaInstance18, false, -1096412451);
    public static final t0.d_2 lambda6 = i0.z0(ContentSlot.lambdaInstance19, false, 383309977);

    static {
        // This result is not stored. The call runs only at class load, after the six fields above.
        i0.z0(ContentSlot.lambdaInstance20, false, 1722919471);
    }
}
