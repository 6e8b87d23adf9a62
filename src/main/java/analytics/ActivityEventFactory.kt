/*
 * Exposes the GuidedSolutionOpened constructor as a callable function reference.
 */
package analytics

import analytics.events.GuidedSolutionOpened

val ActivityEventFactory = ::GuidedSolutionOpened
