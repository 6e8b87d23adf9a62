/*
 * Base for screen events: subclasses must supply a label, while extras default to null and enabled
 * to false.
 */
package analytics.events2

abstract class EventBase(tag: String, open val type: ScreenEvent2) {

  open val extras: InitializerHolder? = null

  open val enabled: Boolean = false

  abstract val label: String
}
