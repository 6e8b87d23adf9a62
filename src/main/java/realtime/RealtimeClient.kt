package realtime

/**
 * The payload type of ViewModelCollector's kind 1 (app.socket): that kind casts its payload to it.
 * No code in the project builds such a collector, so nothing implements it yet.
 */
interface RealtimeClient
