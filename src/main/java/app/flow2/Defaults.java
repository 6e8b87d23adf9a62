/*
 * Sets the default index to zero, then asks the index factory for its default at class load
 * without storing the result.
 */
package app.flow2;

import app.settings.ui.DefaultValueFactory;
import app.utils.AppUtils;

public abstract class Defaults {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        final DefaultValueFactory defaultValueFactory = DefaultValueFactory.indexFactory;
        AppUtils.defaultOf(defaultValueFactory);
    }
}
