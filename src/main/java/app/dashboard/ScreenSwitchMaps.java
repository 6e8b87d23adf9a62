/*
 * Builds two ordinal lookup tables for switch statements. ContentType constants map to case
 * numbers from 1 to 6 and OutcomeType constants map to 1 and 2; any ordinal not listed holds 0.
 */
package app.dashboard;

import app.content.ContentType;
import app.outcome.OutcomeType;

public abstract class ScreenSwitchMaps {
	public static final int[] $SwitchMap$app$content$ContentType;
	public static final int[] $SwitchMap$app$outcome$OutcomeType;

	static {
		// Uses the same ContentType numbering as ContentTypeSwitchMap. Each assignment is guarded,
		// so a constant that is absent from the enum at run time is skipped instead of breaking
		// class initialisation.
		int[] ordinals = new int[ContentType.values().length];
		try {
			ordinals[ContentType.OVERVIEW.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ContentType.SUMMARY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ContentType.QUIZ.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ContentType.FLASHCARD.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ContentType.SOLUTION.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ContentType.UNKNOWN.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$content$ContentType = ordinals;
		// CONGRATS's slot holds 1 and NEXT's slot holds 2, whatever their actual ordinals are.
		int[] outcomeOrdinals = new int[OutcomeType.values().length];
		try {
			outcomeOrdinals[OutcomeType.CONGRATS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			outcomeOrdinals[OutcomeType.NEXT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$outcome$OutcomeType = outcomeOrdinals;
	}
}
