/*
 * Joins the back-stack entry scope and animated visibility scope into one type, adding no members.
 */
package app.navigation;

import app.ui.screen.AnimatedVisibilityScope;

public interface StatefulContent extends NavBackStackEntryScope, AnimatedVisibilityScope {
}
