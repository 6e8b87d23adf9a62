package app.lazylist

/**
 * The payload type of ViewModelCollector's kind 13 (app.socket): that kind casts its payload to it.
 * No code in the project builds such a collector, so nothing implements it yet.
 */
interface ListScrollTracker
