/*
 * An empty marker type shared by the singleton event classes in this package.
 */
package app.account.settings;

public interface UiEvent {
}
