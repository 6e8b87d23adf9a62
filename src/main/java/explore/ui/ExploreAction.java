/*
 * Empty marker interface that NoOpAction implements; it declares no methods.
 */
package explore.ui;

public interface ExploreAction {
}
