/*
 * Single shared Destination for the splash screen, reached through INSTANCE.
 */
package app.navigation2;

public final class SplashDestination implements Destination {
    public static final SplashDestination INSTANCE = new SplashDestination();
}
