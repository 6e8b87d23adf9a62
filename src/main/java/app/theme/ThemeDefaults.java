/*
 * Two constants fixed at class load: scrimColor, from components 0, 0, 0 and 0.30 with
 * ColorSpaceTable.defaultRgb, and defaultShape.
 */
package app.theme;

import colors.ColorSpaceTable;

public abstract class ThemeDefaults {

    public static final long scrimColor = androidx.compose.ui.graphics.a_2.b(0.0f, 0.0f, 0.0f, 0.30f, ColorSpaceTable.defaultRgb);
    public static final androidx.room.b_2 defaultShape = androidx.room.b_2.n;
}
