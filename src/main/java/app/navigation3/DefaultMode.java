/*
 * Provides one shared stateless route style instance, created at class load.
 */
package app.navigation3;

public final class DefaultMode implements NavRouteStyle {
    public static final DefaultMode INSTANCE;

    static {
        INSTANCE = new DefaultMode();
    }
    public DefaultMode() {
    }
}
