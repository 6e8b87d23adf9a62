/*
 * The static initializer makes five ComposeHelpers.composableLambda calls in a fixed order,
 * alternating MainScreenLambda and LazyScreenLambda instances. It stores only the BlankBoxThree
 * result in DEFAULT_THEME. All five calls run once, when ThemeFonts is first loaded.
 */
package ui.lazy;

import app.home.MainScreenLambda;

import app.ui.lists.LazyScreenLambda;

import helpers.ComposeHelpers;

import t0.d_2;

public abstract class ThemeFonts {
    public static final d_2 DEFAULT_THEME;

    static {
        ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance2, false, -1158256447);
        DEFAULT_THEME = ComposeHelpers.composableLambda(LazyScreenLambda.BlankBoxThree, false, -69668861);
        ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance3, false, 1075514058);
        ComposeHelpers.composableLambda(LazyScreenLambda.BlankBoxFour, false, -1695572576);
        ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance4, false, 1281134245);
    }
}
