/*
 * Builds fifteen composable lambdas once, when the class loads. Each one wraps a lambda instance
 * from ComposeLambdas, PreviewLambda or OnboardingComposables through
 * ComposeHelpers.composableLambda, which receives false and an integer key. Each field has a key
 * that no other field uses. Five fields are set in their initializers. The static block then sets
 * the other ten in a fixed order, with further composableLambda calls between them.
 */
package app.lambdas;

import app.compose2.ComposeLambdas;
import app.login.OnboardingComposables;

import composition.ComposableLambda;

import runtime.ComposeHelpers;

public abstract class ScoreStyles {

    /**
     * Static initializers run top to bottom and come before the static block, so these five
     * wrappers are built first.
     */
    public static final ComposableLambda scoreStyle = ComposeHelpers.composableLambda(ComposeLambdas.lazyItemSpacer, false, -1215739922);
    public static final ComposableLambda labelStyle = ComposeHelpers.composableLambda(PreviewLambda.previewLoading, false, -1086286721);
    public static final ComposableLambda valueStyle = ComposeHelpers.composableLambda(PreviewLambda.previewEmptyStateAlt, false, -1358341315);
    public static final ComposableLambda rowStyle = ComposeHelpers.composableLambda(ComposeLambdas.lazyItemSpacerAlt, false, -1678539611);
    public static final ComposableLambda headerStyle = ComposeHelpers.composableLambda(PreviewLambda.previewSpacer, false, 995746193);
    /**
     * These are blank finals: the static block must assign each of the ten exactly once, or the
     * class will not compile.
     */
    public static final ComposableLambda footerStyle;
    public static final ComposableLambda chipStyle;
    public static final ComposableLambda badgeStyle;
    public static final ComposableLambda barStyle;
    public static final ComposableLambda tileStyle;
    public static final ComposableLambda cardStyle;
    public static final ComposableLambda dialogStyle;
    public static final ComposableLambda sheetStyle;
    public static final ComposableLambda menuStyle;
    public static final ComposableLambda listStyle;

    static {
        // Reading a PreviewLambda or OnboardingComposables field here loads that class first if it
        // is not loaded yet, so its own static setup runs inside this block.
        ComposeHelpers.composableLambda(PreviewLambda.previewLimitsCardAlt, false, 1308697044);
        footerStyle = ComposeHelpers.composableLambda(PreviewLambda.previewLimitsCard, false, 1603280311);
        ComposeHelpers.composableLambda(PreviewLambda.previewProgressHalf, false, -327118150);
        chipStyle = ComposeHelpers.composableLambda(PreviewLambda.previewMarketCard, false, -1317606337);
        // The OnboardingComposables sources run from Lambda20 to Lambda29 in sequence, one call
        // each, before the calls return to PreviewLambda.
        ComposeHelpers.composableLambda(OnboardingComposables.Lambda20, false, 1722163484);
        badgeStyle = ComposeHelpers.composableLambda(OnboardingComposables.Lambda21, false, -1002842152);
        ComposeHelpers.composableLambda(OnboardingComposables.Lambda22, false, -1073160267);
        barStyle = ComposeHelpers.composableLambda(OnboardingComposables.Lambda23, false, 1619286477);
        ComposeHelpers.composableLambda(OnboardingComposables.Lambda24, false, -2034644118);
        tileStyle = ComposeHelpers.composableLambda(OnboardingComposables.Lambda25, false, 735284539);
        ComposeHelpers.composableLambda(OnboardingComposables.Lambda26, false, 478868478);
        cardStyle = ComposeHelpers.composableLambda(OnboardingComposables.Lambda27, false, -1801238943);
        ComposeHelpers.composableLambda(OnboardingComposables.Lambda28, false, -1703181852);
        dialogStyle = ComposeHelpers.composableLambda(OnboardingComposables.Lambda29, false, 863428234);
        ComposeHelpers.composableLambda(PreviewLambda.previewProgressBar, false, -1731777587);
        sheetStyle = ComposeHelpers.composableLambda(PreviewLambda.previewQuizButton, false, -1563990604);
        ComposeHelpers.composableLambda(PreviewLambda.previewSpinnerTrue, false, 551115127);
        menuStyle = ComposeHelpers.composableLambda(PreviewLambda.previewQuizButtonAlt, false, 1819835855);
        ComposeHelpers.composableLambda(PreviewLambda.previewProgressBarOff, false, -1331363220);
        listStyle = ComposeHelpers.composableLambda(PreviewLambda.previewEmptyState, false, -31615590);
        ComposeHelpers.composableLambda(PreviewLambda.previewRetry, false, -381982985);
    }
}
