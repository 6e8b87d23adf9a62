/*
 * Declares a single title accessor for things that carry a label.
 */
package app.navigation3;

public interface Labeled {
    String getTitle();
}
