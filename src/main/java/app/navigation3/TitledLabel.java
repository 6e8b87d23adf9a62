/*
 * Joins both title interfaces; their identical getTitle methods merge into one requirement.
 */
package app.navigation3;

public interface TitledLabel extends Titled, Labeled {
}
