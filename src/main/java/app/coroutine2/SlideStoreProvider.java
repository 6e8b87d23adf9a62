/*
 * Builds one shared value at class load by passing AppConfig.defaults, false and a fixed int to
 * i0.z0.
 */
package app.coroutine2;

import t0.d_2;
import to.i0;
import app.ui4.AppConfig;

public abstract class SlideStoreProvider {
    public static final d_2 content;

    static {
        content = i0.z0(AppConfig.defaults, false, -379392020);
    }
}
