/*
 * Creates composable lambdas once at class load. Each passes a content lambda from
 * LazyScreenLambda or ContentSlot, a false flag and its own integer argument to
 * ComposeHelpers.composableLambda. Three fields are set at declaration. The other six are blank
 * finals assigned in the static block, which runs after those declarations because static
 * initializers execute in textual order.
 */
package app.screens;

import app.core.ComposeHelpers;
import app.login2.ContentSlot;
import app.runtime.ComposableLambda;
import app.ui.lists.LazyScreenLambda;

/**
 * Composable lambda singletons.
 */
public abstract class Typography {

    public static final ComposableLambda headlineStyle = ComposeHelpers.composableLambda(
            LazyScreenLambda.FadeVisibility,
            false, 551777289);

    public static final ComposableLambda titleStyle = ComposeHelpers.composableLambda(
            LazyScreenLambda.SlideVisibility,
            false, 806595776);

    public static final ComposableLambda subtitleStyle = ComposeHelpers.composableLambda(
            ContentSlot.subtitleContent,
            false, 1266959877);

    /**
     * This is a blank final, so the static block must assign it exactly once or the class does not
     * compile; the same holds for the five fields below.
     */
    public static final ComposableLambda bodyLargeStyle;

    public static final ComposableLambda labelStyle;

    public static final ComposableLambda buttonStyle;

    public static final ComposableLambda captionStyle;

    public static final ComposableLambda overlineStyle;

    public static final ComposableLambda footnoteStyle;

    static {
        // Calls in this block run top to bottom, so each field is available to later static code
        // only after its own assignment here.
        ComposeHelpers.composableLambda(ContentSlot.subtitleSecondaryContent, false, -2090481886);
        bodyLargeStyle = ComposeHelpers.composableLambda(
                LazyScreenLambda.ToggleFlagState,
                false, 170483846);
        labelStyle = ComposeHelpers.composableLambda(
                ContentSlot.labelContent,
                false, -134888775);
        ComposeHelpers.composableLambda(ContentSlot.labelSecondaryContent, false, -1148767684);
        buttonStyle = ComposeHelpers.composableLambda(
                LazyScreenLambda.ToggleFlagAlt,
                false, 144668322);
        captionStyle = ComposeHelpers.composableLambda(
                ContentSlot.captionContent,
                false, -1741060267);
        ComposeHelpers.composableLambda(ContentSlot.captionSecondaryContent, false, 1320254808);
        overlineStyle = ComposeHelpers.composableLambda(
                LazyScreenLambda.EmptyFlagState,
                false, -93734667);
        footnoteStyle = ComposeHelpers.composableLambda(
                ContentSlot.footnoteContent,
                false, 408303656);
        ComposeHelpers.composableLambda(ContentSlot.footnoteSecondaryContent, false, 1175286955);
    }
}
