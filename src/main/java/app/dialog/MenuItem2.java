package app.dialog;

import kotlin.jvm.functions.Function0;

/**
 * SendLogCoroutine reads only getText. The action is not used there.
 */
public interface MenuItem2 {
    String getText();
    Function0 getAction();
}
