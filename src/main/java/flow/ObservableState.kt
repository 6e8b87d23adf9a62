package flow

/**
 * The payload type of ViewModelCollector's kind 12 (app.socket): that kind casts its payload to it.
 * No code of the first commit builds such a collector, so nothing implements it yet.
 */
interface ObservableState
