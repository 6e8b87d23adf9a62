/*
 * Sealed marker interface whose implementations must live in this module and package.
 */
package com.landeto.redi.data.achievement

sealed interface Unlockable
