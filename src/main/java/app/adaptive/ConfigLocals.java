package app.adaptive;

import androidx.compose.ui.platform.g1_2;

import app.compose.LocalDensityKey;
import app.util.AppUtils;

/**
 * Composition local providing the layout configuration down the tree.
 */
public abstract class ConfigLocals {

    /**
     * One static key, so every reader in the tree resolves the same local.
     */
    public static final LocalDensityKey LocalConfigurationProvider =
            AppUtils.createLocal(g1_2.I);
}
