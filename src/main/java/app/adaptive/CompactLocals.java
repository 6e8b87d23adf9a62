/*
 * Holds one composition local, created once at class load by AppUtils.createLocal from
 * DefaultProvider.nullSupplier.
 */
package app.adaptive;

import app.compose.LocalDensityKey;
import app.util.AppUtils;

/** Compact layout composition local. */
public abstract class CompactLocals {
    public static final LocalDensityKey LocalCompactLayout =
            AppUtils.createLocal(DefaultProvider.nullSupplier);
}
