/*
 * Empty interface with no members, usable only to tag implementing types.
 */
package explore.ui;

public interface ExploreMarker {
}
