/*
 * A singleton ScreenEvent2 with no fields; NavigationEventEmitter reacts to it.
 */
package app.dashboard;

public final class ReloadEvent implements ScreenEvent2 {
	public static final ReloadEvent INSTANCE = new ReloadEvent();
}
