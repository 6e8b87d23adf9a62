package state

/**
 * The payload type of ViewModelCollector's kind 0 (app.socket): that kind casts its payload to it.
 * No code in the project builds such a collector, so nothing implements it yet.
 */
interface SourceState
