/*
 * Declares one title accessor matching Labeled's, so a type may implement both.
 */
package app.navigation3;

public interface Titled {
    public String getTitle();
}
