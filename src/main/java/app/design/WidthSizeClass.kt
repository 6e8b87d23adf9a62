package app.design

/** Width class of the window, as WindowDimensions reports it. */
enum class WidthSizeClass { NORMAL, MEDIUM, LARGE }
