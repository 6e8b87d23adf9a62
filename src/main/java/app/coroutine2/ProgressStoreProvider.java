/*
 * Builds one shared value at class load by passing ScreenContentLambda.DividerBox, false and a
 * fixed int to i0.z0.
 */
package app.coroutine2;

import app.ui.composables.ScreenContentLambda;
import t0.d_2;
import to.i0;

public abstract class ProgressStoreProvider {
    public static final d_2 content;

    static {
        content = i0.z0(ScreenContentLambda.DividerBox, false, -1441230605);
    }
}
