/*
 * Describes a navigation destination: routes, extras, style, name and title, how it draws its
 * composable content, and how a value is rebuilt from a Bundle.
 */
package app.navigation3;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import com.ramcosta.composedestinations.scope.DestinationScope;

import java.util.List;

public interface WearComponent extends Labeled {
    List getRoutes();

    void content(DestinationScope scope, Composer composer, int changed);

    List getExtras();

    com.ramcosta.composedestinations.spec.DestinationStyle getStyle();

    Object restore(final Bundle bundle);

    String getName();
}
