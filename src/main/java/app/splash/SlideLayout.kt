/*
 * SlideContent composes one slide. It first works out which of its eleven arguments need a fresh
 * look or a default value. It then skips the body, or resolves the defaults and keeps per-slide
 * state: two derived values, a ready flag and a cache. It wires two effects to that state,
 * provides the orientation through LocalSlideContent and hands everything to SlideContentBody.
 * Last, it registers a SlideContentRestart holding the resolved values.
 */
package app.splash

import app.common.SharedLambdas
import app.content3.Content
import app.design.ShapeTokens
import app.animation.a1_2
import app.animation.y0_2
import app.ui2.y3_2
import app.ui2.z3_2
import `in`.x_2
import app.compose.j_2
import app.compose.m1_2
import app.compose.t3_2
import app.ui.content.j1_2
import to.i0

val LocalSlideAnimation = vb.a_2.F1(SlideLocalDefaults.animation)
val LocalSlideTheme = vb.a_2.F1(SlideLocalDefaults.theme)
/**
 * LocalSlideContent is the entry that SlideContent supplies with its resolved orientation.
 */
val LocalSlideContent = vb.a_2.F1(SharedLambdas.orientationFactory)

@Suppress("UNCHECKED_CAST")
fun SlideContent(
  modifier: x0.m_2?,
  shape: c0.f_2?,
  orientation: j1_2?,
  radioIcon: Float,
  slide: Content,
  loaded: Boolean,
  sheetState: a1_2?,
  fromTab: Float,
  mainContent: eo.i_2,
  sideContent: eo.h_2?,
  onStateChange: Function1<*, *>?,
  composer: j_2,
  changed: Int,
  changed1: Int,
  defaults: Int,
) {
  val current = composer.o(-43584615)
  // Collect which arguments changed or fall back to their defaults.
  val modifierDefault = defaults and 1
  // Each argument owns a three-bit slot in dirty, starting with modifier at mask 0xe, then shape
  // at 0x70, orientation at 0x380, and so on up to sideContent at 0x70000000. A defaulted argument
  // sets its slot to 6 shifted into place, for example 0x180 for orientation. Otherwise the slot
  // is set to the higher flag (4, 32, 256…) when the check on current returns true, or to the
  // lower flag (2, 16, 128…) when it does not.
  var dirty = if (modifierDefault != 0) {
    changed or 6
  } else if ((changed and 0xe) == 0) {
    (if (current.H(modifier)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x70) == 0) {
    dirty = dirty or (if ((defaults and 2) == 0 && current.H(shape)) 32 else 16)
  }
  val orientationDefault = defaults and 4
  if (orientationDefault != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x380) == 0) {
    dirty = dirty or (if (current.H(orientation)) 256 else 128)
  }
  val radioIconDefault = defaults and 8
  if (radioIconDefault != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (current.g(radioIcon)) 2048 else 1024)
  }
  if ((defaults and 0x10) != 0) {
    dirty = dirty or 0x6000
  } else if ((changed and 0xe000) == 0) {
    dirty = dirty or (if (current.H(slide)) 16384 else 8192)
  }
  if ((defaults and 0x20) != 0) {
    dirty = dirty or 0x30000
  } else if ((changed and 0x70000) == 0) {
    dirty = dirty or (if (current.c(loaded)) 131072 else 65536)
  }
  if ((changed and 0x380000) == 0) {
    dirty = dirty or (if ((defaults and 0x40) == 0 && current.H(sheetState)) 1048576 else 524288)
  }
  val fromTabDefault = defaults and 0x80
  if (fromTabDefault != 0) {
    dirty = dirty or 0xc00000
  } else if ((changed and 0x1c00000) == 0) {
    dirty = dirty or (if (current.g(fromTab)) 8388608 else 4194304)
  }
  if ((defaults and 0x100) != 0) {
    dirty = dirty or 100663296
  } else if ((changed and 0xe000000) == 0) {
    dirty = dirty or (if (current.k(mainContent)) 67108864 else 33554432)
  }
  val sideContentDefault = defaults and 0x200
  if (sideContentDefault != 0) {
    dirty = dirty or 0x30000000
  } else if ((changed and 0x70000000) == 0) {
    dirty = dirty or (if (current.k(sideContent)) 536870912 else 268435456)
  }
  val onStateChangeDefault = defaults and 0x400
  // onStateChange does not fit in dirty, so it takes the first slot of a second word, dirty1,
  // using the same 6, 4 or 2 values.
  val dirty1 = if (onStateChangeDefault != 0) {
    changed1 or 6
  } else if ((changed1 and 0xe) == 0) {
    changed1 or (if (current.k(onStateChange)) 4 else 2)
  } else {
    changed1
  }
  val modifierValue: x0.m_2?
  val shapeValue: c0.f_2?
  var orientationValue = orientation
  var radioIconValue = radioIcon
  val sheetStateValue: a1_2?
  var fromTabValue = fromTab
  val sideContentValue: eo.h_2?
  val onStateChangeValue: Function1<*, *>?
  // Skip the body when nothing changed and the composer allows skipping.
  if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && current.r()) {
    current.v()
    modifierValue = modifier
    shapeValue = shape
    sheetStateValue = sheetState
    sideContentValue = sideContent
    onStateChangeValue = onStateChange
  } else {
    current.v0()
    if ((changed and 1) != 0 && !current.a0()) {
      current.v()
      if ((defaults and 2) != 0) {
        // When shape is defaulted, its slot is cleared from dirty, matching the default branch
        // below.
        dirty = dirty and 0x70.inv()
      }
      modifierValue = modifier
      shapeValue = shape
      sheetStateValue = sheetState
      sideContentValue = sideContent
      onStateChangeValue = onStateChange
      if ((defaults and 0x40) != 0) {
        dirty = dirty and 0x380000.inv()
      }
    } else {
      // Here each defaulted argument gets its fixed fallback. Modifier becomes x0.j_2.c, shape
      // comes from ShapeTokens.mediumShape, orientation becomes Vertical, radioIcon becomes 0f,
      // and fromTab becomes 0f. The side content and the callback come from their default holders.
      modifierValue = if (modifierDefault != 0) x0.j_2.c else modifier
      if ((defaults and 2) != 0) {
        shapeValue = ShapeTokens.mediumShape(current.y(z3_2.a) as y3_2)
        dirty = dirty and 0x70.inv()
      } else {
        shapeValue = shape
      }
      if (orientationDefault != 0) {
        orientationValue = j1_2.Vertical
      }
      if (radioIconDefault != 0) {
        radioIconValue = 0f
      }
      if ((defaults and 0x40) != 0) {
        current.e(-492369756)
        // A new y0_2(0.5f) is built only when d0 returns the x_2.p marker, and it is then passed
        // to I0. Otherwise the object read back from an earlier pass is reused.
        var sheet = current.d0()
        if (sheet === x_2.p) {
          sheet = y0_2(0.5f)
          current.I0(sheet)
        }
        current.T(false)
        sheetStateValue = sheet as a1_2
        dirty = dirty and 0x380000.inv()
      } else {
        sheetStateValue = sheetState
      }
      if (fromTabDefault != 0) {
        fromTabValue = 0f
      }
      sideContentValue = if (sideContentDefault != 0) SlideComposableDefaults.sideContent else sideContent
      onStateChangeValue = if (onStateChangeDefault != 0) SlideCallbackDefaults.onStateChange else onStateChange
    }
    current.U()

    // Derived states are recreated whenever the slide changes.
    current.e(1157296644)
    // A new SlideDerivedValue (tag 1) is built when the check on slide returns true or nothing is
    // stored yet. Otherwise the earlier state is reused.
    val slideChanged = current.H(slide)
    var primary = current.d0()
    val empty = x_2.p
    if (slideChanged || primary === empty) {
      primary = d0.j1_2.i0(SlideDerivedValue(slide, 1))
      current.I0(primary)
    }
    current.T(false)
    val primaryState = primary as t3_2<*>

    current.e(1157296644)
    val slideChangedAgain = current.H(slide)
    var secondary = current.d0()
    if (slideChangedAgain || secondary === empty) {
      // This is the same rebuild rule as for primary, but with tag 0.
      secondary = d0.j1_2.i0(SlideDerivedValue(slide, 0))
      current.I0(secondary)
    }
    current.T(false)
    val secondaryState = secondary as t3_2<*>

    current.e(-492369756)
    var ready = current.d0()
    if (ready === empty) {
      // The ready flag starts as false and is created only once. It does not reset when the slide
      // changes.
      ready = d0.j1_2.R0(false)
      current.I0(ready)
    }
    current.T(false)
    val readyState = ready as m1_2<Boolean>

    current.e(-492369756)
    var cache = current.d0()
    if (cache === empty) {
      // The cache map is created once and lives across slides, so SlideTrackingEffect sees entries
      // from earlier slides.
      cache = LinkedHashMap<Any?, Any?>()
      current.I0(cache)
    }
    current.T(false)
    val slideCache = cache as MutableMap<Any?, Any?>

    // The tracking effect is keyed on slide and is given the cache and the ready flag.
    vb.a_2.x(slide, SlideTrackingEffect(slide, slideCache, readyState, null), current)
    val isReady = cPropertyValueProvider(readyState)

    current.e(511388516)
    // The Boolean `or` runs both checks on every pass. The effect is rebuilt if either the
    // callback or the ready flag reports a change.
    val effectChanged = current.H(onStateChangeValue) or current.H(readyState)
    var effect = current.d0()
    if (effectChanged || effect === empty) {
      effect = SlideStateChangeEffect(readyState, null, onStateChangeValue)
      current.I0(effect)
    }
    current.T(false)
    // This effect is keyed on both the slide and the current ready value.
    vb.a_2.w(slide, isReady, effect as Function2<*, *, *>, current)

    val providedValues = arrayOf(LocalSlideContent.b(orientationValue))
    // The body receives dirty so it can reuse the slot flags computed above.
    val body = SlideContentBody(
      orientationValue,
      sheetStateValue,
      modifierValue,
      dirty,
      readyState,
      shapeValue,
      secondaryState,
      mainContent,
      loaded,
      primaryState,
      fromTabValue,
      sideContentValue,
      radioIconValue
    )
    vb.a_2.m(providedValues, i0.y0(1325828185, current, body), current, 56)
  }
  // If W returns a non-null result, its d is set to a SlideContentRestart. This holds the resolved
  // values together with the original changed, changed1 and defaults words. slide, loaded and
  // mainContent are passed as received.
  val endRestartGroup = current.W()
  if (endRestartGroup != null) {
    endRestartGroup.d = SlideContentRestart(
      modifierValue,
      shapeValue,
      orientationValue,
      radioIconValue,
      slide,
      loaded,
      sheetStateValue,
      fromTabValue,
      mainContent,
      sideContentValue,
      onStateChangeValue,
      changed,
      changed1,
      defaults
    )
  }
}

/**
 * This returns the current value of the ready flag.
 */
fun cPropertyValueProvider(state: m1_2<Boolean>): Boolean = state.value
