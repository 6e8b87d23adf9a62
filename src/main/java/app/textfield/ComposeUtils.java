package app.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import app.content3.LoggedInUser;
import app.content3.Marker;
import com.ramcosta.composedestinations.navargs.utils.NavArgEncodingUtilsKt;

/**
 * Helpers that decompiled Compose bodies call with an explicit {@link Composer}, plus the
 * logged-in user of a session marker.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The changed flags a restarted scope passes on to its own call. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Thrown when a layout node is about to be made under an applier that is not a node applier. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static Density currentDensity(Composer composer) {
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A string route argument, encoded so that it can stand as one segment of a route. */
    public static String toEncodedRouteParameter(String value) {
        return NavArgEncodingUtilsKt.encodeForRoute(value);
    }

    /** The user when the marker is a logged-in one, else null (signed out or partly signed in). */
    public static LoggedInUser toLoggedInUser(Marker user) {
        return ActiveUserKt.getActiveUser(user);
    }
}
