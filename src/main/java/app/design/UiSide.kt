package app.design

/** The side of a shape that applySideShape squares off. */
enum class UiSide { TOP, LEFT, RIGHT, BOTTOM }
