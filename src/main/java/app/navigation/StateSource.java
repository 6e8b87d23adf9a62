/*
 * Supplies the navigation entry, action reference and component state that an implementation
 * exposes.
 */
package app.navigation;

import nav.NavBackStackEntry;
import nav.ActionRef;

import app.navigation3.WearComponent;

public interface StateSource {
    NavBackStackEntry getLayout();

    ActionRef getSpec();

    WearComponent getState();
}
