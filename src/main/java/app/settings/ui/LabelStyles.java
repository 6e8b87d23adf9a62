/*
 * Holds one shared ComposableLambda, made at class load by wrapping ComposeLambdas.headerText with
 * false and a fixed integer key.
 */
package app.settings.ui;

import app.compose2.ComposeLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import app.util.ComposeHelpers;

/**
 * Label typography styles.
 */
public abstract class LabelStyles {

    public static final ComposableLambda labelStyle = ComposeHelpers.composableLambda(ComposeLambdas.headerText, false, -1977733279);
}
