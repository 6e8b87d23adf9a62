package app.course.sync

/** SessionTracker and TrackerBase read the analytics payload state under this name. */
typealias PayloadBuilder = Configurator
