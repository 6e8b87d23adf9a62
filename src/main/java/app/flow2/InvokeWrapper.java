/*
 * Adapts a no-argument callback to the callback interface: each handle call runs the callback,
 * then returns a fixed default color value, ignoring all three arguments.
 */
package app.flow2;

import app.callback.CallbackInterface;
import app.color.ColorValue;
import app.course.ActionInvoker;
import app.theme.ThemeKey;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper implements CallbackInterface {
    public final Function0 callback;

    public InvokeWrapper(final ActionInvoker callback) {
        this.callback = callback;
    }

    @Override
    public final long handle(final int n, final long n3, final long n4) {
        // Runs before the return, so the callback fires on every handle call.
        this.callback.invoke();
        ThemeKey themeKey = ColorValue.themeKey;
        return ColorValue.defaultValue;
    }
}
