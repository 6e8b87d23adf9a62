package app.searchinput

/** Ignores the text it receives. */
val noOp: (String) -> Unit = {}
