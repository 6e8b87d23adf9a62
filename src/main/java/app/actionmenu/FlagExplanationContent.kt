/*
 * Composable lambda for the flag explanation dialog body: an optional title, a bordered text field
 * and two notices, all stacked in one layout node. Window size decides the field's height limit,
 * the length-error wording and whether a hint is shown. lengthState, expandedState and
 * messageState are shared with the remembered value-change callback, which also decides when each
 * notice shows. The field's border and error text both follow expandedState.
 */
package app.actionmenu

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.callbacks.ActionCallback
import app.design.DesignSystem
import app.dimens.Dimens
import app.inputs.OutlinedInput
import app.window.LocalWindowSize
import app.window.WindowSizeInfo
import com.landeto.redi.R

/** Flag explanation dialog content. */
class FlagExplanationContent(
  val titleRes: Int,
  descriptionRes: Int,
  val messageRes: Int,
  val onDismiss: () -> Unit,
  val lengthState: MutableState<Boolean>,
  val expandedState: MutableState<Boolean>,
  val messageState: MutableState<String>,
) : (Composer, Int) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Composer, p2: Int) {
    // The body is skipped only when the composer can skip and p2 masked by 0xb equals 2.
    if (p2 and 0xb == 2 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      val horizontalAlignment = o6.f_2.M
      p1.startReplaceableGroup(-483455358)
      val modifier = Modifier
      val measurePolicy = v.a0_2.a(v.l_2.c, horizontalAlignment, p1)
      p1.startReplaceableGroup(-1323940314)
      val compositeKeyHash = d0.j1_2.A0(p1)
      val localMap = p1.currentCompositionLocalMap
      val constructor = r1.g_2.b
      val materializer = androidx.compose.ui.layout.a_2.m(modifier)
      if (p1.applier !is Applier<*>) {
        d0.j1_2.J0()
        throw NullPointerException()
      }
      // A new node is created only while inserting. On later passes the existing node is reused,
      // and its measure policy and composition locals are then set.
      p1.startReusableNode()
      if (p1.inserting) {
        p1.createNode(constructor)
      } else {
        p1.useNode()
      }
      to.i0.H1(p1, measurePolicy, r1.g_2.f)
      to.i0.H1(p1, localMap, r1.g_2.e)
      val setCompositeKeyHash = r1.g_2.i
      // The composite key hash is written only on first insert or when the remembered value no
      // longer matches it, which avoids a write on every pass.
      if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
        m4.b0_2.r(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
      }
      m4.b0_2.t(0, materializer, m4.b0_2.n(p1, "composer", p1), p1, 2058660585)
      val columnScope = v.c0_2.a
      p1.startReplaceableGroup(1496500208)
      val titleRes = this.titleRes
      // A titleRes of 0 means no title. Any other id is resolved through Y1 and drawn as the first
      // child, inside its own replaceable group.
      if (titleRes != 0) {
        vd.b_2.D(
          null, kotlin.jvm.internal.p_2.Y1(titleRes, p1), null, false, null, null, 0L, null, null, null, 0L,
          null, i2.l_2(3), 0, false, 0, 2, null, null, null, null, p1, 0, 1572864, 0, 2027517
        )
      }
      p1.endReplaceableGroup()
      val windowSize = p1.consume(LocalWindowSize) as WindowSizeInfo
      val shape = c0.g_2.a(10)
      // index is set to 0 on both paths and later counts through the four remember keys, so it
      // must start at 0.
      var index: Int
      val maxHeight: Float
      // The field's height limit depends on window size: unbounded on compact windows, 110f otherwise.
      if (windowSize.isCompact()) {
        index = 0
        maxHeight = Float.NaN
      } else {
        index = 0
        maxHeight = 110f
      }
      // Compact windows get the short length-error text. It shows below the field while
      // expandedState is true.
      val lengthError = kotlin.jvm.internal.p_2.Y1(
        if (windowSize.isCompact()) R.string.flag_explanation_length_error_short
        else R.string.flag_explanation_length_error,
        p1
      )
      // Float.NaN and maxHeight are the last two arguments. On a compact window both are NaN; on
      // larger windows the second is 110f.
      val fieldModifier = androidx.compose.foundation.layout.d_2.a(
        androidx.compose.foundation.layout.a_2.v(
          androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
          Dimens.current(p1).padding.medium
        ),
        Float.NaN,
        maxHeight
      )
      val borderWidth = Dimens.current(p1).borderWidth
      val errorState = expandedState
      val borderColor: Long
      // expandedState acts as the error flag. When true it picks the error colour for the border
      // here and also shows lengthError below the field. Each colour read has its own group
      // because only one branch runs per pass.
      if (errorState.value) {
        p1.startReplaceableGroup(1496501506)
        borderColor = DesignSystem.colors(p1).error()
        p1.endReplaceableGroup()
      } else {
        p1.startReplaceableGroup(1496501602)
        borderColor = DesignSystem.colors(p1).outline()
        p1.endReplaceableGroup()
      }
      val borderedModifier = androidx.compose.foundation.a_2.f(borderWidth, borderColor, fieldModifier, shape)
      val textState = messageState
      val value = textState.value
      p1.startReplaceableGroup(1496502284)
      val hint: String?
      val hintRes = messageRes
      // The hint appears only on non-compact windows and only when messageRes is non-zero;
      // otherwise hint stays null.
      if (!windowSize.isCompact() && hintRes != 0) {
        hint = kotlin.jvm.internal.p_2.Y1(hintRes, p1)
      } else {
        hint = null
      }
      p1.endReplaceableGroup()
      val uxcamLabel = kotlin.jvm.internal.p_2.Y1(R.string.flag_uxcam_label, p1)
      val focusManager = p1.consume(androidx.compose.ui.platform.h1_2.f) as a1.g_2
      val keyboardOptions = d0.a1_2(3, true, 1, 0)
      p1.startReplaceableGroup(1157296644)
      val dismiss = onDismiss
      val dismissChanged = p1.changed(dismiss)
      var onDone = p1.rememberedValue()
      // onDone is remembered per onDismiss and rebuilt only when onDismiss changes or nothing is
      // stored yet. It becomes the first argument of the keyboard actions.
      if (dismissChanged || onDone === Composer.Empty) {
        onDone = ActionCallback(8, dismiss)
        p1.updateRememberedValue(onDone)
      }
      p1.endReplaceableGroup()
      val keyboardActions = d0.z0_2(onDone as (Any?) -> Any?, null, null, null, null, 62)
      val textFieldPadding = g0.r5_2.c(g0.r5_2.a)
      val keys = arrayOfNulls<Any>(4)
      // The limit 1000 is both a remember key and a literal argument to q0_2 below. Changing only
      // one of them puts the key and the argument out of step.
      val maxLength: Int = 1000
      val limitState = lengthState
      keys[0] = limitState
      keys[1] = errorState
      keys[2] = maxLength
      keys[3] = textState
      p1.startReplaceableGroup(-568225417)
      var keysChanged = false
      // Remembered callback is rebuilt when any of the keys changes
      while (index < 4) {
        keysChanged = keysChanged or p1.changed(keys[index])
        index++
      }
      var onValueChange = p1.rememberedValue()
      // onValueChange is rebuilt from 1000 and the three states when any key changed or nothing is
      // stored yet. Otherwise the stored instance is reused.
      if (keysChanged || onValueChange === Composer.Empty) {
        onValueChange = d0.q0_2(1000, limitState, errorState, textState)
        p1.updateRememberedValue(onValueChange)
      }
      p1.endReplaceableGroup()
      // The field shows messageState's text, the optional hint and the flag_uxcam_label text. It
      // reports edits through onValueChange, and onDone is wired in through the keyboard actions.
      OutlinedInput(
        borderedModifier, 0.0f, false, true, value, hint, uxcamLabel, onValueChange as (Any?) -> Any?,
        null, null, false, false, 3, null, shape, null, null, null, null, false, 0, 0, 0,
        focusManager, keyboardActions, keyboardOptions, false, null, null, textFieldPadding,
        p1, 3072, 432, 1773568, 411019014
      )
      // limitNotice shows while lengthState is true. The next call does the same for lengthError
      // while expandedState is true.
      vb.a_2.h(columnScope, limitState.value, null, null, null, null, FlagExplanationLambdas.limitNotice, p1, 1572870, 30)
      vb.a_2.h(
        columnScope, errorState.value, null, null, null, null,
        to.i0.y0(1792724696, p1, g0.j4_2(lengthError, 2)), p1, 1572870, 30
      )
      m4.b0_2.x(p1)
    }
  }
}
