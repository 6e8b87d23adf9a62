package app.compose2

/**
 * 行为：不执行任何逻辑的占位回调。
 */
val NoOpConfirmAction: () -> Unit = {}
