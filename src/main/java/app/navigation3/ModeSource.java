package app.navigation3;

/**
 * Adds no members; it only marks a kind of NavRouteStyle.
 */
public interface ModeSource extends NavRouteStyle {
}
