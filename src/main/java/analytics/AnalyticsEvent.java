/*
 * Lists the analytics events the app can report, pairing each constant with the display text that
 * getTag returns. The text is written by hand for each constant and often differs from the
 * constant name, so code that needs the event text must call getTag rather than name(). getEntries
 * exposes the constants as a read-only list in declaration order, built once when the enum loads.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEvent {
    LOGIN_SUCCEEDED ("Login Succeeded"),
    LOGIN_FAILED   ("Login Failed"),
    LOGIN_SCREEN_ELEMENT_TAPPED   ("Login Screen Element Tapped"),
    LOGIN_HELP_SCREEN_ELEMENT_TAPPED   ("Login Help Screen Element Tapped"),
    /**
     * The tag drops the word Email and reads Login Field Tapped.
     */
    LOGIN_EMAIL_FIELD_TAPPED ("Login Field Tapped"),
    /**
     * The tag says Field Added, not Entered.
     */
    LOGIN_FULL_NAME_ENTERED ("Login Full Name Field Added"),
    LOGIN_EMAIL_ADDED ("Login Email Field Added"),
    LOGIN_BUTTON_TAPPED ("Login Button Tapped"),
    LOGIN_TYPE_SWITCHED ("Login Type Switch Tapped"),
    SIGN_UP_COMPLETED   ("Sign Up Completed"),
    SIGN_IN_COMPLETED   ("Sign In Completed"),
    /**
     * The welcome constants have tags without a Welcome prefix: Sign In Tapped and Create Account
     * Tapped.
     */
    WELCOME_SIGN_IN_TAPPED("Sign In Tapped"),
    WELCOME_CREATE_ACCOUNT_TAPPED("Create Account Tapped"),
    /**
     * The OTP constants map to tags that begin with Code Entry; the word OTP appears in no tag.
     */
    OTP_ENTRY_VIEWED    ("Code Entry Alert Viewed"),
    OTP_ENTRY_RESEND_TAPPED    ("Code Entry Resend Tapped"),
    OTP_ENTRY_CANCEL_TAPPED   ("Code Entry Cancel Tapped"),
    OTP_ENTRY_SUBMITTED  ("Code Entry Code Submitted"),
    OTP_ENTRY_ERROR_DISPLAYED    ("Code Entry Error Displayed"),
    ONBOARDING_VIDEO_VIEWED("Onboarding Video Viewed"),
    ONBOARDING_VIDEO_COMPLETED("Onboarding Video Completed"),
    ONBOARDING_SUBJECT_SELECTED("Onboarding Subject Selected"),
    ONBOARDING_SUBJECT_NOT_AVAIL_SELECTED("Onboarding Subject Not Avail Selected"),
    ONBOARDING_TITLE_SELECTED("Onboarding Title Selected"),
    ONBOARDING_STUDY_GOAL_SELECTED("Onboarding Study Goal Selected"),
    ONBOARDING_STUDY_TIME_SELECTED("Onboarding Study Time Selected"),
    ONBOARDING_COMPLETED   ("Onboarding Completed"),
    ONBOARDING_TITLE_NOT_AVAIL_SELECTED("Onboarding Title Not Avail Selected"),
    ONBOARDING_FILTER_TAPPED   ("Onboarding Filter Tapped"),
    SETTINGS_TITLE_CHANGED  ("Settings Title Changed"),
    SETTINGS_STUDY_GOAL_CHANGED  ("Settings Study Goal Changed"),
    SETTINGS_STUDY_TIME_CHANGED  ("Settings Study Time Changed"),
    ACTIVITY_CARD_SWIPED   ("Activity Card Swiped"),
    ACTIVITY_CARD_NEXT_TAPPED ("Activity Card Next Tapped"),
    ACTIVITY_DOWNLOAD_TAPPED ("Activity Download Tapped"),
    CHAPTER_NAVIGATION_CLOSED("Chapter Navigation Closed"),
    CHAPTER_NAVIGATION_EXPANDED("Chapter Navigation Expanded"),
    CHAPTER_NAVIGATION_ACTIVITY_TAPPED("Chapter Navigation Activity Tapped"),
    CHAPTER_NAVIGATION_ACTIVITY_SWIPED("Chapter Navigation Activity Swiped"),
    LEARN_FILTER_TAPPED           ("Learn Filter Tapped"),
    LEARN_SEARCH_CARD_TAPPED    ("Learn Search Card Tapped"),
    /**
     * The opened, closed, advanced, reversed and completed tags name the content type (Overview
     * Video, Chapter Summary, Mini Quiz, Flash Cards, Guided Solutions) instead of the word
     * Activity.
     */
    OVERVIEW_ACTIVITY_OPENED("Overview Video Opened"),
    SUMMARY_ACTIVITY_OPENED("Chapter Summary Opened"),
    QUIZ_ACTIVITY_OPENED("Mini Quiz Opened"),
    FLASH_CARD_ACTIVITY_OPENED("Flash Cards Opened"),
    SOLUTION_ACTIVITY_OPENED("Guided Solutions Opened"),
    OVERVIEW_ACTIVITY_CLOSED("Overview Video Closed"),
    SUMMARY_ACTIVITY_CLOSED("Chapter Summary Closed"),
    QUIZ_ACTIVITY_CLOSED("Mini Quiz Closed"),
    FLASH_CARD_ACTIVITY_CLOSED("Flash Cards Closed"),
    SOLUTION_ACTIVITY_CLOSED("Guided Solutions Closed"),
    OVERVIEW_ACTIVITY_ADVANCED("Overview Video Advanced"),
    SUMMARY_ACTIVITY_ADVANCED("Chapter Summary Advanced"),
    /**
     * The quiz advance and reverse tags say Quiz Question, while the open, close and complete tags
     * say Mini Quiz.
     */
    QUIZ_ACTIVITY_ADVANCED("Quiz Question Advanced"),
    FLASH_CARD_ACTIVITY_ADVANCED("Flash Cards Advanced"),
    SOLUTION_ACTIVITY_ADVANCED("Guided Solutions Advanced"),
    OVERVIEW_ACTIVITY_REVERSED("Overview Video Reversed"),
    SUMMARY_ACTIVITY_REVERSED("Chapter Summary Reversed"),
    QUIZ_ACTIVITY_REVERSED("Quiz Question Reversed"),
    FLASH_CARD_ACTIVITY_REVERSED("Flash Cards Reversed"),
    SOLUTION_ACTIVITY_REVERSED("Guided Solutions Reversed"),
    OVERVIEW_ACTIVITY_COMPLETED("Overview Video Completed"),
    SUMMARY_ACTIVITY_COMPLETED("Chapter Summary Completed"),
    QUIZ_ACTIVITY_COMPLETED("Mini Quiz Completed"),
    FLASH_CARD_ACTIVITY_COMPLETED("Flash Cards Completed"),
    SOLUTION_ACTIVITY_COMPLETED("Guided Solutions Completed"),
    LEARN_TAB_TAPPED("Learn Tab Tapped"),
    EXPLORE_TAB_TAPPED("Explore Tab Tapped"),
    TRACK_TAB_TAPPED("Track Tab Tapped"),
    IMPROVE_ACTIVITY_TAPPED("Improve Activity Tapped"),
    NEXT_ACTIVITY_TAPPED("Next Activity Tapped"),
    BREAK_TAPPED("Break Tapped"),
    SHARE_TAPPED("Share Tapped"),
    START_OVER_TAPPED("Start Over Tapped"),
    CHAPTER_SUMMARY_KEYWORD_TAPPED("Chapter Summary Keyword Tapped"),
    QUIZ_CHOICE_SELECTED("Quiz Choice Selected"),
    QUIZ_CHOICE_DESELECTED("Quiz Choice Deselected"),
    QUIZ_ANSWER_REVEALED("Quiz Answer Revealed"),
    QUIZ_CHOICE_EXPLANATION_REVEALED("Quiz Choice Explanation Revealed"),
    /**
     * The flip tags add the word To, as in Flash Card Flipped To Front.
     */
    FLASH_CARD_FLIPPED_FRONT("Flash Card Flipped To Front"),
    FLASH_CARD_FLIPPED_BACK("Flash Card Flipped To Back"),
    FLASH_CARD_REMIND_SELECTED("Flash Card Remind Selected"),
    FLASH_CARD_GOT_IT_SELECTED("Flash Card Got It Selected"),
    VIDEO_PAUSED("Video Paused"),
    VIDEO_UNPAUSED("Video Unpaused"),
    VIDEO_CLOSED_CAPTIONS_CONTROL_TAPPED("Video Closed Captions Control Tapped"),
    VIDEO_SPEED_CONTROL_TAPPED("Video Speed Control Tapped"),
    VIDEO_SPEED_SELECTED("Video Speed Selected"),
    VIDEO_SECTION_STARTED("Video Section Started"),
    VIDEO_SECTION_COMPLETED("Video Section Completed"),
    CHAPTER_COMPLETED("Chapter Completed"),
    BOOK_COMPLETED("Book Completed"),
    BOOK_PROGRESS_RESET("Book Progress Reset"),
    SETTINGS_ACCOUNT_UPDATE_TAPPED("Settings Account Update Tapped"),
    SETTINGS_SUPPORT_OPTION_TAPPED("Settings Support Option Tapped"),
    SETTINGS_TEXT_SIZE_CHANGED("Settings Text Size Changed"),
    SETTINGS_COLOR_THEME_CHANGED("Settings Color Theme Changed"),
    SETTINGS_EMAIL_STATUS_CHANGED("Settings Email Status Changed"),
    SETTINGS_PUSH_STATUS_CHANGED("Settings Push Status Changed"),
    ACCOUNT_SETTINGS_CHANGED("Account Settings Changed"),
    LOGGED_OUT("Logged Out"),
    TITLE_HEADING_TAPPED("Title Heading Tapped"),
    TITLE_MENU_EDIT_TITLES_TAPPED("Title Menu Edit Titles Tapped"),
    TITLE_MENU_TITLE_SELECTED("Title Menu Title Selected"),
    PREP_FILTER_TAPPED("Prep Filter Tapped"),
    /**
     * The prep card constants have tags without the Prep prefix; for example,
     * PREP_QUIZ_CARD_TAPPED maps to Quizzes Card Tapped. The two navigation constants below keep
     * the prefix.
     */
    PREP_FLASHCARD_CARD_TAPPED("Flashcard Card Tapped"),
    PREP_SOLUTION_CARD_TAPPED("Solution Card Tapped"),
    PREP_QUIZ_CARD_TAPPED("Quizzes Card Tapped"),
    PREP_CHAPTER_NAVIGATION_CLOSED("Prep Chapter Navigation Closed"),
    PREP_CHAPTER_NAVIGATION_EXPANDED("Prep Chapter Navigation Expanded"),
    ACTIVITY_OPENED("Activity Opened"),
    ACTIVITY_COMPLETED("Activity Completed"),
    SEARCH_BAR_REVEALED("Search Bar Revealed"),
    SEARCH_ENTERED("Search Entered"),
    POPUP_MENU_TAPPED("Popup Menu Tapped"),
    POPUP_BOOKMARK_TAPPED("Popup Bookmark Tapped"),
    POPUP_FLAG_TAPPED("Popup Flag Tapped"),
    POPUP_SHARE_TAPPED("Popup Share Tapped"),
    /**
     * The track constants drop Track from their tags and read Award Tapped and Bookmarked Activity
     * Tapped.
     */
    TRACK_AWARD_TAPPED("Award Tapped"),
    TRACK_BOOKMARK_TAPPED("Bookmarked Activity Tapped"),
    SYSTEM_LOGGING("System Logging"),
    SYSTEM_CONTENT_ALERT("System Content Alert");

    /**
     * Built once from values(), so its order matches the declaration order above; inserting a
     * constant shifts the ordinals of every constant after it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String tag;

    AnalyticsEvent(String str) {
        this.tag = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        // Returns the same list object on every call; it is not rebuilt.
        return $ENTRIES;
    }

    @NotNull
    public final String getTag() {
        // Returns the display text, not the constant name; for example, LOGIN_BUTTON_TAPPED gives
        // Login Button Tapped.
        return this.tag;
    }
}
