/*
 * Exposes the DefaultInstance constructor as a no-argument factory value.
 */
package app.onboarding2

import app.instances.DefaultInstance

internal val createDefaultInstance: () -> DefaultInstance = ::DefaultInstance
