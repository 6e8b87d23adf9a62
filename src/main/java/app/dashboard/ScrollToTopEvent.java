/*
 * A singleton ScreenEvent2 with no fields; NavigationEventEmitter dispatches it before a
 * SetIdentifiersAction.
 */
package app.dashboard;

public final class ScrollToTopEvent implements ScreenEvent2 {
	public static final ScrollToTopEvent INSTANCE = new ScrollToTopEvent();
}
