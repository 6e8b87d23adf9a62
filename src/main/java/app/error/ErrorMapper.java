/*
 * Turns an error code string into an ErrorType. The string must fully match ErrorCode.errorRegex,
 * and groups 1 and 2 are read as the domain and code numbers. The type is then picked from that
 * domain's ascending code thresholds. A non-matching string gives null, while unparsable numbers,
 * unknown domains and codes past the last threshold give Other. The class holds no state and has
 * one static method.
 */
package app.error;


public final class ErrorMapper {

    // Error codes look like "DGS-<domain>-<code>"; each domain maps ranges of codes to an error type.
    @org.jetbrains.annotations.Nullable()
    public static final app.error.ErrorType parseErrorType(@org.jetbrains.annotations.Nullable()
    java.lang.String errorCode) {
        // A null code is replaced by an empty string so matchEntire always gets a string.
        // matchEntire needs the whole input to match, so a valid code with extra text around it
        // does not match.
        kotlin.text.MatchResult match = ErrorCode.errorRegex.matchEntire(errorCode == null ? "" : errorCode);
        if (match == null) {
            return null;
        }
        // toIntOrNull gives null instead of throwing when a group is not a valid Int, which
        // includes digit strings too large for an Int.
        Integer domain = kotlin.text.StringsKt.toIntOrNull(match.getGroupValues().get(1));
        Integer code = kotlin.text.StringsKt.toIntOrNull(match.getGroupValues().get(2));
        // Other, not null, is returned here, so callers can tell text that matched the code
        // pattern apart from text that did not match at all.
        if (domain == null || code == null) {
            return ErrorType.Other;
        }
        int value = code.intValue();
        // In each domain the first threshold larger than the code wins, so each band runs from the
        // previous threshold up to one below its own. For example, domain 1 with code 1250 fails
        // the < 601 and < 1201 checks, passes < 1401, and gives CourseError.
        switch (domain.intValue()) {
            case 1:
                if (value < 601) return ErrorType.UnhandledError;
                if (value < 1201) return ErrorType.SubjectError;
                if (value < 1401) return ErrorType.CourseError;
                if (value < 1601) return ErrorType.TitleError;
                if (value < 1801) return ErrorType.SectionError;
                if (value < 2001) return ErrorType.StackError;
                if (value < 2201) return ErrorType.CardError;
                if (value < 2401) return ErrorType.ContentError;
                if (value < 2601) return ErrorType.PromptError;
                if (value < 2801) return ErrorType.AnswerError;
                if (value < 3001) return ErrorType.SummaryItemError;
                if (value < 3201) return ErrorType.FlashContentError;
                if (value < 3401) return ErrorType.ConceptError;
                if (value < 3601) return ErrorType.LearningObjectiveError;
                if (value < 3801) return ErrorType.BrandError;
                if (value < 4001) return ErrorType.ContributorError;
                if (value < 4201) return ErrorType.QuizError;
                if (value < 4401) return ErrorType.SolutionError;
                if (value < 4601) return ErrorType.FlashDeckError;
                if (value < 4801) return ErrorType.KeywordError;
                if (value < 5001) return ErrorType.DifficultyError;
                if (value < 5201) return ErrorType.AssetError;
                if (value < 5401) return ErrorType.BlobStoreError;
                if (value < 5701) return ErrorType.DisciplineError;
                if (value < 6101) return ErrorType.AuthenticationError;
                if (value < 6301) return ErrorType.AuthorizationError;
                return ErrorType.Other;
            // Domain 2 sends every code below 1201 to SearchError. Its last two thresholds are
            // 1600 and 1700 rather than values ending in 01, so 1599 gives
            // ExploreAuthenticationError and 1600 gives ExploreAuthorizationError.
            case 2:
                if (value < 1201) return ErrorType.SearchError;
                if (value < 1401) return ErrorType.RecommendationError;
                if (value < 1600) return ErrorType.ExploreAuthenticationError;
                if (value < 1700) return ErrorType.ExploreAuthorizationError;
                return ErrorType.Other;
            // Domain 3 returns UnhandledError, AuthenticationError and AuthorizationError, which
            // domain 1 also returns, so the result alone does not show which domain a code came
            // from.
            case 3:
                if (value < 601) return ErrorType.UnhandledError;
                if (value < 1201) return ErrorType.OnboardingError;
                if (value < 1401) return ErrorType.AuthenticationError;
                if (value < 1601) return ErrorType.LibraryError;
                if (value < 1801) return ErrorType.PreferencesError;
                if (value < 2001) return ErrorType.ProgressError;
                if (value < 2201) return ErrorType.AccountError;
                if (value < 2401) return ErrorType.EventError;
                if (value < 2601) return ErrorType.UserQuizError;
                if (value < 2801) return ErrorType.ActiveRecallError;
                if (value < 3001) return ErrorType.SolutionReviewError;
                if (value < 3201) return ErrorType.FavError;
                if (value < 3401) return ErrorType.AuthorizationError;
                return ErrorType.Other;
            // Any domain other than 1, 2 or 3, including 0, maps to Other whatever its code.
            default:
                return ErrorType.Other;
        }
    }
}
