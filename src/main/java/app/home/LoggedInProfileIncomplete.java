/*
 * Stateless singleton serving as both AppState and PageContent, with class-only equality and a
 * fixed hash and name, so any instance matches INSTANCE.
 */
package app.home;

public final class LoggedInProfileIncomplete implements AppState, PageContent {
    public static final LoggedInProfileIncomplete INSTANCE = new LoggedInProfileIncomplete();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoggedInProfileIncomplete;
    }

    @Override
    public int hashCode() {
        return -2024086465;
    }

    @Override
    public String toString() {
        return "LoggedInProfileIncomplete";
    }
}
