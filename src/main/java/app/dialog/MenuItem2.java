package app.dialog;

import kotlin.jvm.functions.Function0;

/**
 * A dialog button: its label and what a click runs. SendLogCoroutine reads only getText.
 */
public interface MenuItem2 {
    String getText();
    Function0 getOnClick();
}
