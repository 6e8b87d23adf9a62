/*
 * A singleton QuestionState marker with no fields or behaviour of its own.
 */
package app.coroutine2;

public final class ResetCardProgressEvent implements QuestionState {
	public static final ResetCardProgressEvent INSTANCE = new ResetCardProgressEvent();
}
