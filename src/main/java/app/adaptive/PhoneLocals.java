/*
 * Holds one composition local, created once at class load by AppUtils.createLocal from
 * DefaultProvider.defaultStateHolder.
 */
package app.adaptive;

import app.compose.LocalDensityKey;
import app.util.AppUtils;

/** Phone layout composition local. */
public abstract class PhoneLocals {
    public static final LocalDensityKey LocalPhoneLayout =
            AppUtils.createLocal(DefaultProvider.defaultStateHolder);
}
