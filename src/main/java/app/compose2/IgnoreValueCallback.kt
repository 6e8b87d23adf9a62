package app.compose2

import androidx.compose.ui.text.input.TextFieldValue

/**
 * 行为：接收参数后不执行任何逻辑的占位回调。
 */
val IgnoreValueCallback: (TextFieldValue) -> Unit = {}
