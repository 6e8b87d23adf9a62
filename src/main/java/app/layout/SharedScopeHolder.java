/*
 * Holds one static observable state, starting as an empty map, shared by every reader.
 */
package app.layout;

import androidx.compose.runtime.MutableState;

import app.textfield.ComposeUtils;

import kotlin.collections.MapsKt;

public abstract class SharedScopeHolder {
    public static final MutableState scope = ComposeUtils.mutableStateOf(MapsKt.emptyMap());
}
