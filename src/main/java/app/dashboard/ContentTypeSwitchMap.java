/*
 * Builds a lookup from ContentType ordinal to a case number from 1 to 6 for switch statements; any
 * ordinal left unset stays 0.
 */
package app.dashboard;

import app.content.ContentType;

public abstract class ContentTypeSwitchMap {
	public static final int[] $SwitchMap$app$content$ContentType;

	static {
		// The array is sized from the enum's values at run time. A constant not listed here maps
		// to 0, and a listed constant that no longer exists is skipped through the caught
		// NoSuchFieldError.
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
	}
}
