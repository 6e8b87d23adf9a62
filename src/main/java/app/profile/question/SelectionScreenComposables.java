/*
 * Builds composable lambdas once at class load from HomeListItems and OnboardingComposables
 * content and keeps nine of them in static fields. Each call pairs a content value with its own
 * fixed integer key, and the calls run in source order within the one static block.
 */
package app.profile.question;

import app.compose.ComposableLambda;
import app.home2.HomeListItems;
import app.login.OnboardingComposables;
import app.runtime.ComposeHelpers;

public abstract class SelectionScreenComposables {
    public static final ComposableLambda topBarLambda;
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda bottomBarLambda;
    public static final ComposableLambda fabLambda;
    public static final ComposableLambda snackbarLambda;
    public static final ComposableLambda dialogLambda;
    public static final ComposableLambda sheetLambda;
    public static final ComposableLambda placeholderLambda;
    public static final ComposableLambda footerLambda;

    static {
        // The first six fields wrap HomeListItems content: top bar, main, bottom bar, fab,
        // snackbar and dialog.
        topBarLambda = ComposeHelpers.composableLambda(HomeListItems.topBarContent, false, 1037776093);
        contentLambda = ComposeHelpers.composableLambda(HomeListItems.mainContent, false, 620698246);
        bottomBarLambda = ComposeHelpers.composableLambda(HomeListItems.bottomBarContent, false, 1734026447);
        fabLambda = ComposeHelpers.composableLambda(HomeListItems.fabContent, false, -362295131);
        snackbarLambda = ComposeHelpers.composableLambda(HomeListItems.snackbarContent, false, -297609736);
        dialogLambda = ComposeHelpers.composableLambda(HomeListItems.dialogContent, false, 240509544);
        // From here on, the sheet, placeholder and footer fields each take the primary
        // OnboardingComposables content, and each is followed by a call for its secondary
        // counterpart.
        sheetLambda = ComposeHelpers.composableLambda(OnboardingComposables.sheetContent, false, 2059591478);
        // result not kept
        ComposeHelpers.composableLambda(OnboardingComposables.sheetSecondaryContent, false, 1709224083);
        placeholderLambda = ComposeHelpers.composableLambda(OnboardingComposables.placeholderContent, false, -884328958);
        // result not kept
        ComposeHelpers.composableLambda(OnboardingComposables.placeholderSecondaryContent, false, 670863877);
        // footerLambda is the last field assigned; once the class is initialised, any reader sees
        // all nine set.
        footerLambda = ComposeHelpers.composableLambda(OnboardingComposables.footerContent, false, -1097409821);
        // result not kept
        ComposeHelpers.composableLambda(OnboardingComposables.footerSecondaryContent, false, 602351654);
    }
}
