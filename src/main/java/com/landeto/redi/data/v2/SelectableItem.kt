/*
 * Wraps any value with a flag telling whether it is currently selected.
 */
package com.landeto.redi.data.v2

data class SelectableItem<T>(
    val item: T,
    val selected: Boolean
)
