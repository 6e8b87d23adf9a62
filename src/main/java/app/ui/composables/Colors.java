/*
 * Holds PALETTE, a composable lambda wrapping ScreenContentLambda.AwardsTitleText, created once at
 * class load.
 */
package app.ui.composables;

import helpers.ComposeHelpers;

import t0.d_2;

public abstract class Colors {
    public static final d_2 PALETTE;

    static {
        PALETTE = ComposeHelpers.composableLambda(ScreenContentLambda.AwardsTitleText, false, 341237951);
    }
}
