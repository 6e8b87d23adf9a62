/*
 * Immutable record of one messaging event: when it happened, which message, user and device it
 * concerns, the platform, app and SDK versions, the locale, and its message type, event type,
 * payload and source.
 */
package app.events;

public final class EventMessage {

  public static final int DEFAULT_VERSION;

  public final long timestamp;

  public final String messageId;

  public final String userId;

  public final MessageType messageType;

  public final OsType osType;

  public final String appVersion;

  public final String deviceId;

  public final int sdkVersion;

  public final String locale;

  public final EventType eventType;

  public final String payload;

  public final String source;

  static {
    // DEFAULT_VERSION is fixed at 0 when the class loads.
    DEFAULT_VERSION = 0;
    MessageType defaultMessageType = MessageType.UNKNOWN;
    OsType defaultOsType = OsType.UNKNOWN_OS;
    EventType defaultEventType = EventType.UNKNOWN_EVENT;
  }

  /**
   * Takes all twelve values by position and stores each one unchanged; nothing is validated, so
   * null references are kept as given.
   */
  public EventMessage(long timestamp, String messageId, String userId, MessageType messageType, OsType osType, String appVersion, String deviceId, int sdkVersion, String locale, EventType eventType, String payload, String source) {
    this.timestamp = timestamp;
    this.messageId = messageId;
    this.userId = userId;
    this.messageType = messageType;
    this.osType = osType;
    this.appVersion = appVersion;
    this.deviceId = deviceId;
    this.sdkVersion = sdkVersion;
    this.locale = locale;
    this.eventType = eventType;
    this.payload = payload;
    this.source = source;
  }
}
