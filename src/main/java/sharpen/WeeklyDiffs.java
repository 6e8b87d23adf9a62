/*
 * An immutable Apollo fragment data object that holds twelve int weekly study counters, mostly in
 * pairs of a this-week value and a change from last week. equals, hashCode and toString each walk
 * all twelve fields in declaration order. Adding a field therefore means updating those three
 * methods and the constructor together.
 */
package sharpen;

import com.apollographql.apollo3.api.Fragment;

import app.ui.content.StringBuilderUtils;


public final class WeeklyDiffs implements Fragment.Data {
	/**
	 * These are plain int counters with no range checks. Nothing here keeps days within a week or
	 * percentages within 0 to 100, and nothing stops the Diff fields from being negative.
	 */
	public final int daysStudiedThisWeek;
	/**
	 * Pairs with daysStudiedThisWeek. The same ThisWeek and DiffFromLastWeek pairing repeats for
	 * minutes watched and for the three percentages.
	 */
	public final int daysStudiedDiffFromLastWeek;
	public final int numberOfCompletedActivitiesThisWeek;
	/**
	 * The only counter scoped to today rather than to the week, and it has no matching Diff field.
	 */
	public final int numberOfCompletedActivitiesToday;
	public final int overviewVideoMinutesWatchedThisWeek;
	public final int overviewVideoMinutesWatchedDiffFromLastWeek;
	public final int percentageCorrectAnswersThisWeek;
	public final int percentageCorrectAnswersDiffFromLastWeek;
	public final int percentageFlashcardsRememberedThisWeek;
	public final int percentageFlashcardsRememberedDiffFromLastWeek;
	public final int percentageSolutionStepsUnderstoodThisWeek;
	public final int percentageSolutionStepsUnderstoodDiffFromLastWeek;

	/**
	 * Takes twelve ints in field order. Because they all share one type, a swapped argument
	 * compiles and silently stores a value in the wrong field.
	 */
	public WeeklyDiffs(int daysStudiedThisWeek, int daysStudiedDiffFromLastWeek, int numberOfCompletedActivitiesThisWeek, int numberOfCompletedActivitiesToday, int overviewVideoMinutesWatchedThisWeek, int overviewVideoMinutesWatchedDiffFromLastWeek, int percentageCorrectAnswersThisWeek, int percentageCorrectAnswersDiffFromLastWeek, int percentageFlashcardsRememberedThisWeek, int percentageFlashcardsRememberedDiffFromLastWeek, int percentageSolutionStepsUnderstoodThisWeek, int percentageSolutionStepsUnderstoodDiffFromLastWeek) {
		this.daysStudiedThisWeek = daysStudiedThisWeek;
		this.daysStudiedDiffFromLastWeek = daysStudiedDiffFromLastWeek;
		this.numberOfCompletedActivitiesThisWeek = numberOfCompletedActivitiesThisWeek;
		this.numberOfCompletedActivitiesToday = numberOfCompletedActivitiesToday;
		this.overviewVideoMinutesWatchedThisWeek = overviewVideoMinutesWatchedThisWeek;
		this.overviewVideoMinutesWatchedDiffFromLastWeek = overviewVideoMinutesWatchedDiffFromLastWeek;
		this.percentageCorrectAnswersThisWeek = percentageCorrectAnswersThisWeek;
		this.percentageCorrectAnswersDiffFromLastWeek = percentageCorrectAnswersDiffFromLastWeek;
		this.percentageFlashcardsRememberedThisWeek = percentageFlashcardsRememberedThisWeek;
		this.percentageFlashcardsRememberedDiffFromLastWeek = percentageFlashcardsRememberedDiffFromLastWeek;
		this.percentageSolutionStepsUnderstoodThisWeek = percentageSolutionStepsUnderstoodThisWeek;
		this.percentageSolutionStepsUnderstoodDiffFromLastWeek = percentageSolutionStepsUnderstoodDiffFromLastWeek;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The instanceof check also rejects null, which returns false here instead of throwing.
		if (!(other instanceof WeeklyDiffs)) {
			return false;
		}
		WeeklyDiffs that = (WeeklyDiffs) other;
		// Fields are compared one by one and the first mismatch returns false, so two objects are
		// equal only when all twelve ints match.
		if (this.daysStudiedThisWeek != that.daysStudiedThisWeek) {
			return false;
		}
		if (this.daysStudiedDiffFromLastWeek != that.daysStudiedDiffFromLastWeek) {
			return false;
		}
		if (this.numberOfCompletedActivitiesThisWeek != that.numberOfCompletedActivitiesThisWeek) {
			return false;
		}
		if (this.numberOfCompletedActivitiesToday != that.numberOfCompletedActivitiesToday) {
			return false;
		}
		if (this.overviewVideoMinutesWatchedThisWeek != that.overviewVideoMinutesWatchedThisWeek) {
			return false;
		}
		if (this.overviewVideoMinutesWatchedDiffFromLastWeek != that.overviewVideoMinutesWatchedDiffFromLastWeek) {
			return false;
		}
		if (this.percentageCorrectAnswersThisWeek != that.percentageCorrectAnswersThisWeek) {
			return false;
		}
		if (this.percentageCorrectAnswersDiffFromLastWeek != that.percentageCorrectAnswersDiffFromLastWeek) {
			return false;
		}
		if (this.percentageFlashcardsRememberedThisWeek != that.percentageFlashcardsRememberedThisWeek) {
			return false;
		}
		if (this.percentageFlashcardsRememberedDiffFromLastWeek != that.percentageFlashcardsRememberedDiffFromLastWeek) {
			return false;
		}
		if (this.percentageSolutionStepsUnderstoodThisWeek != that.percentageSolutionStepsUnderstoodThisWeek) {
			return false;
		}
		// The last field's comparison is returned directly, which completes the twelve checks.
		return this.percentageSolutionStepsUnderstoodDiffFromLastWeek == that.percentageSolutionStepsUnderstoodDiffFromLastWeek;
	}

	public final int hashCode() {
		// Integer.hashCode of an int is the int itself, so the whole hash is plain int arithmetic
		// that wraps on overflow without error.
		int result = Integer.hashCode(this.daysStudiedThisWeek);
		// The first field's hash is multiplied by 31 here. Each following field is then
		// added to the running value, which is then multiplied by 31, in declaration order.
		int result2 = ((result * 31 + this.daysStudiedDiffFromLastWeek) * 31);
		int result3 = ((result2 + this.numberOfCompletedActivitiesThisWeek) * 31);
		int result4 = ((result3 + this.numberOfCompletedActivitiesToday) * 31);
		int result5 = ((result4 + this.overviewVideoMinutesWatchedThisWeek) * 31);
		int result6 = ((result5 + this.overviewVideoMinutesWatchedDiffFromLastWeek) * 31);
		int result7 = ((result6 + this.percentageCorrectAnswersThisWeek) * 31);
		int result8 = ((result7 + this.percentageCorrectAnswersDiffFromLastWeek) * 31);
		int result9 = ((result8 + this.percentageFlashcardsRememberedThisWeek) * 31);
		int result10 = ((result9 + this.percentageFlashcardsRememberedDiffFromLastWeek) * 31);
		// The eleventh field is multiplied by 31 once and the last is added as is. With every
		// field 0 except percentageSolutionStepsUnderstoodThisWeek = 3 and the last field = 5, the
		// hash is 3 * 31 + 5 = 98.
		return Integer.hashCode(this.percentageSolutionStepsUnderstoodDiffFromLastWeek) + ((result10 + this.percentageSolutionStepsUnderstoodThisWeek) * 31);
	}

	public final String toString() {
		// The printed label is WeeklyDiffsFragment, not the class name. The last field and the
		// closing parenthesis go to StringBuilderUtils.appendAndBuild, which receives the builder
		// after the final label.
		return StringBuilderUtils.appendAndBuild(new StringBuilder("WeeklyDiffsFragment(daysStudiedThisWeek=").append(this.daysStudiedThisWeek).append(", daysStudiedDiffFromLastWeek=").append(this.daysStudiedDiffFromLastWeek).append(", numberOfCompletedActivitiesThisWeek=").append(this.numberOfCompletedActivitiesThisWeek).append(", numberOfCompletedActivitiesToday=").append(this.numberOfCompletedActivitiesToday).append(", overviewVideoMinutesWatchedThisWeek=").append(this.overviewVideoMinutesWatchedThisWeek).append(", overviewVideoMinutesWatchedDiffFromLastWeek=").append(this.overviewVideoMinutesWatchedDiffFromLastWeek).append(", percentageCorrectAnswersThisWeek=").append(this.percentageCorrectAnswersThisWeek).append(", percentageCorrectAnswersDiffFromLastWeek=").append(this.percentageCorrectAnswersDiffFromLastWeek).append(", percentageFlashcardsRememberedThisWeek=").append(this.percentageFlashcardsRememberedThisWeek).append(", percentageFlashcardsRememberedDiffFromLastWeek=").append(this.percentageFlashcardsRememberedDiffFromLastWeek).append(", percentageSolutionStepsUnderstoodThisWeek=").append(this.percentageSolutionStepsUnderstoodThisWeek).append(", percentageSolutionStepsUnderstoodDiffFromLastWeek="), this.percentageSolutionStepsUnderstoodDiffFromLastWeek, ")");
	}
}
