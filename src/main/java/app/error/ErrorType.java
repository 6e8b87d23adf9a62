/*
 * Lists the error categories that ErrorMapper returns, one constant for each code band, with Other
 * as the shared fallback. Besides the constants, the enum only exposes an entries list and a
 * Companion instance.
 */
package app.error;

import kotlin.enums.EnumEntriesKt;

public enum ErrorType {
    UnhandledError,
    SubjectError,
    CourseError,
    TitleError,
    SectionError,
    StackError,
    CardError,
    ContentError,
    PromptError,
    AnswerError,
    SummaryItemError,
    FlashContentError,
    ConceptError,
    LearningObjectiveError,
    BrandError,
    ContributorError,
    QuizError,
    SolutionError,
    FlashDeckError,
    KeywordError,
    DifficultyError,
    AssetError,
    BlobStoreError,
    DisciplineError,
    SearchError,
    RecommendationError,
    ExploreAuthenticationError,
    ExploreAuthorizationError,
    OnboardingError,
    AuthenticationError,
    AuthorizationError,
    LibraryError,
    PreferencesError,
    ProgressError,
    AccountError,
    EventError,
    UserQuizError,
    ActiveRecallError,
    SolutionReviewError,
    FavError,
    /**
     * Other is what ErrorMapper gives for unknown domains, numbers that don't parse and codes past
     * a domain's last threshold.
     */
    Other;
    @org.jetbrains.annotations.NotNull()
    private static final kotlin.enums.EnumEntries<app.error.ErrorType> entries = EnumEntriesKt.enumEntries(values());
    @org.jetbrains.annotations.NotNull()
    public static final app.error.ErrorTypeCompanion Companion = new app.error.ErrorTypeCompanion();
    
    @org.jetbrains.annotations.NotNull()
    public static kotlin.enums.EnumEntries<app.error.ErrorType> getEntries() {
        return entries;
    }
}
