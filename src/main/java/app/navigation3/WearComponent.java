package app.navigation3;

import android.os.Bundle;
import app.compose.Composer;
import app.navigation.NavBackStackEntryScope;

import java.util.List;

/**
 * Implementers must also provide getTitle, inherited through Labeled.
 */
public interface WearComponent extends Labeled {
    List getRoutes();

    void content(NavBackStackEntryScope scope, Composer composer, int changed);

    List getExtras();

    NavRouteStyle getStyle();

    /**
     * Rebuilds state from a saved Bundle; the result type is left open.
     */
    Object restore(final Bundle bundle);

    String getName();
}
