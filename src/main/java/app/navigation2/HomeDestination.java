/*
 * Single shared Destination for the home screen, reached through INSTANCE;
 * RouteDestinationResolver returns it for enrolled users.
 */
package app.navigation2;

public final class HomeDestination implements Destination {
    public static final HomeDestination INSTANCE = new HomeDestination();
}
