package app.layout;

import app.compose.StateFlowHolder;

import app.textfield.ComposeUtils;

import app.collections.MapUtils;

/**
 * Single shared state holder, created once with an empty map as its starting value.
 */
public abstract class SharedScopeHolder {
    public static final StateFlowHolder scope = ComposeUtils.createState(MapUtils.emptyMap());
}
