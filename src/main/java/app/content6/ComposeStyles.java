/*
 * Builds a set of composable lambdas once, when the class loads. Each one wraps a lambda instance
 * from b_2, LazyScreenLambda or MainScreenLambda through ComposeHelpers.composableLambda, which
 * receives false and a fixed integer key. Five fields get their wrapper from field initializers.
 * The static block then sets the other five in a fixed order, with further composableLambda calls
 * between them.
 */
package app.content6;

import androidx.navigation.compose.b_2;

import app.home.MainScreenLambda;
import app.ui.lists.LazyScreenLambda;

import composition.ComposableLambda;

import runtime.ComposeHelpers;

public abstract class ComposeStyles {


    /**
     * Static initializers run top to bottom and come before the static block, so these five
     * wrappers exist before any wrapper built there.
     */
    public static final ComposableLambda backStackStyle = ComposeHelpers.composableLambda(b_2.r, false, -1048664448);
    public static final ComposableLambda chapterStyle = ComposeHelpers.composableLambda(LazyScreenLambda.BlankBoxFive, false, 2023758341);
    public static final ComposableLambda summaryStyle = ComposeHelpers.composableLambda(LazyScreenLambda.BlankColumnContent, false, 1466952135);
    public static final ComposableLambda quizStyle = ComposeHelpers.composableLambda(LazyScreenLambda.ActionButton, false, 781631992);
    public static final ComposableLambda topBarStyle = ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance12, false, 1963953658);
    /**
     * These are blank finals: the static block must assign each one exactly once, or the class
     * fails to compile.
     */
    public static final ComposableLambda bottomBarStyle;
    public static final ComposableLambda listStyle;
    public static final ComposableLambda dialogStyle;
    public static final ComposableLambda cardStyle;
    public static final ComposableLambda footerStyle;

    static {
        // The calls run strictly in written order at class load. The first read of a
        // MainScreenLambda field also loads that class if it is not loaded yet.
        ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance13, false, -1530445634);
        bottomBarStyle = ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance14, false, -1040681008);
        ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance15, false, 1655085452);
        listStyle = ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance16, false, 1723151046);
        ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance5, false, -263089534);
        dialogStyle= ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance6, false, 1833708334);
        ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance7, false, -1694970390);
        cardStyle = ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance8, false, 1696131474);
        ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance9, false, -1798267818);
        footerStyle = ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance10, false, 158345848);
        ComposeHelpers.composableLambda(MainScreenLambda.lambdaInstance11, false, -1856512196);
    }


}
