package app.search

import analytics.events.ConceptChooserButtonTapped
import analytics.events2.Screen

/** Creates the analytics event for a screen. */
val factory: (Screen) -> ConceptChooserButtonTapped = ::ConceptChooserButtonTapped
