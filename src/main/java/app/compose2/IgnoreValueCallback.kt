package app.compose2

import d2.c0_2

/**
 * 行为：接收参数后不执行任何逻辑的占位回调。
 */
val IgnoreValueCallback: (c0_2) -> Unit = {}
