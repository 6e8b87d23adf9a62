/*
 * Creates one shared config value from the config default factory when the class first loads,
 * exposing it as a constant.
 */
package app.flow2;

import app.compose.ConfigValue;
import app.settings.ui.DefaultValueFactory;
import app.utils.AppUtils;

public abstract class ConfigHolder {
    public static final ConfigValue config;

    static {
        final DefaultValueFactory defaultValueFactory2 = DefaultValueFactory.configFactory;
        config = AppUtils.configOf(defaultValueFactory2);
    }
}
