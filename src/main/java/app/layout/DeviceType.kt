package app.layout

/**
 * The size class of the device a screen lays itself out for.
 */
enum class DeviceType {
    COMPACT,
    PHONE,
    TABLET
}
