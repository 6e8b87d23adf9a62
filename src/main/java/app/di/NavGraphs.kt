/*
 * Declares one navigation graph, routed as "root", that starts at the splash screen and lists 37
 * destination objects: screens, sheets, modals and dialogs. It has no nested graphs, so every
 * route in it sits at this single level. A destination is part of this graph only if it is
 * imported and listed here.
 */
package app.di

import app.navigation4.AboutLicensesDestination
import app.navigation4.AwardsDestination
import app.navigation4.BookOverviewDialog
import app.navigation4.BookSelectionSheet
import app.navigation4.BottomSheetDialogDestination
import app.navigation4.CardSheetDestination
import app.navigation4.ContentCardGridDestination
import app.navigation4.ContentUnderstandingLevelModalDestination
import app.navigation4.DefinitionDialogDestination
import app.navigation4.EditUserAccountDestination
import app.navigation4.ErrorMessageDialogDestination
import app.navigation4.FullScreenAwardDestination
import app.navigation4.HistoryScreenDestination
import app.navigation4.LoginDestination
import app.navigation4.MainDestination
import app.navigation4.MixedContentScreen
import app.navigation4.NodeViewerDestination
import app.navigation4.OnboardingChoicesSheetDestination
import app.navigation4.PostQuizAnswerSheetDestination
import app.navigation4.PreCardSelectionDestination
import app.navigation4.ProfileQuestionDestination
import app.navigation4.ProfileQuestionEditDestination
import app.navigation4.ResetCourseProgressModalDestination
import app.navigation4.ScoreSortSheetDestination
import app.navigation4.ScoresDestination
import app.navigation4.ScoresSheetDestination
import app.navigation4.SelectedTitlesDialog
import app.navigation4.SettingsScreen
import app.navigation4.SplashScreenDestination
import app.navigation4.StackCardTypeSelectionDestination
import app.navigation4.StackConfirmationSheetDestination
import app.navigation4.StackSelectionSheetDestination
import app.navigation4.SubscriptionDialogDestination
import app.navigation4.SubscriptionModalDestination
import app.navigation4.VideoTipModalDestination
import app.navigation4.WelcomeHelpDestination
import app.navigation4.WelcomeScreenDestination

/**
 * The app's navigation graphs: one root graph holding every destination, opened at the splash
 * screen.
 */
object NavGraphs {

    /**
     * The list is in alphabetical order and names SplashScreenDestination both as startRoute and
     * as a member. Keep both places in step when the start screen changes. A new destination needs
     * an entry here, since nestedNavGraphs is empty and adds nothing. The route string "root"
     * names the graph itself, not any of its destinations.
     */
    val root: NavGraph = NavGraph(
        route = "root",
        startRoute = SplashScreenDestination,
        destinations = listOf(
            AboutLicensesDestination,
            AwardsDestination,
            BookOverviewDialog,
            BookSelectionSheet,
            BottomSheetDialogDestination,
            CardSheetDestination,
            ContentCardGridDestination,
            ContentUnderstandingLevelModalDestination,
            DefinitionDialogDestination,
            EditUserAccountDestination,
            ErrorMessageDialogDestination,
            FullScreenAwardDestination,
            HistoryScreenDestination,
            LoginDestination,
            MainDestination,
            MixedContentScreen,
            NodeViewerDestination,
            OnboardingChoicesSheetDestination,
            PostQuizAnswerSheetDestination,
            PreCardSelectionDestination,
            ProfileQuestionDestination,
            ProfileQuestionEditDestination,
            ResetCourseProgressModalDestination,
            ScoreSortSheetDestination,
            ScoresDestination,
            ScoresSheetDestination,
            SelectedTitlesDialog,
            SettingsScreen,
            SplashScreenDestination,
            StackCardTypeSelectionDestination,
            StackConfirmationSheetDestination,
            StackSelectionSheetDestination,
            SubscriptionDialogDestination,
            SubscriptionModalDestination,
            VideoTipModalDestination,
            WelcomeHelpDestination,
            WelcomeScreenDestination,
        ),
        nestedNavGraphs = emptyList(),
    )
}
