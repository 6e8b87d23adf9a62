/*
 * Gathers many unrelated interface implementations and helpers in one class: keyboard shortcut
 * mapping for text fields, Compose error and loading content, track selection setup, database
 * open-helper wrapping, constraint packing into a Long, image loader caching and a reflective
 * display-list refresh. Several overrides do nothing or return their input unchanged. Shared state
 * sits in companion fields: the cached image loader is guarded by instanceLock, while c6.l_2, r2
 * and AndroidComposeView hold static values that the methods below read and fill lazily. Class
 * initialization creates sixteen instances and several f0.m_2 values in declaration order.
 */
package app.ui.support

import ac.s3_2
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.e4_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.r2
import com.google.android.gms.internal.measurement.zzqe
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.landeto.redi.data.LoadableError
import app.textfield.i1_2
import app.textfield.j1_2
import app.textfield.t0_2
import app.textfield.u0_2
import app.textfield.x0_2
import d2.l0_2
import eb.s_2
import eb.t_2
import g1.f0_2
import app.dialog.b1_2
import `in`.x_2
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.text.w_2
import app.compose.d2_2
import app.compose.x1_2
import app.compose.z_2
import app.ui.support.g_2
import app.ui.support.h_2
import app.collect.q0_2
import app.collect.s1_2
import app.decode.r_2
import p1.k0
import app.dispatch.n1_2
import app.handlers.g0_2
import to.i0
import x1.a0_2
import x1.b0_2
import x1.c0_2
import app.screen.u_2
import app.di.v_2

class ComposeSupport() : z4.e_2, ac.h_2, s3_2, fe.e_2, n1_2, c2.p_2, vn.i_2, e4.b_2, x5.h_2, c6.m_2, u0_2,
  d2.p_2, l0_2, s_2 {

  /**
   * Both secondary constructors ignore their arguments and only delegate to the no-argument
   * constructor.
   */
  constructor(context: Context) : this()

  constructor(s: String?, bundle: Bundle?, resultReceiver: ResultReceiver?) : this()

  override fun a(){}

  /**
   * The container is handed straight to the registrar's component lambda, and its result is
   * returned unchanged.
   */
  override fun f(container: e4_2?): Any? {
    return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
  }

  /**
   * The failure is only printed, not rethrown, so callers carry on as if it were handled.
   */
  override fun b(failure: x5.d_2) {
    failure.c.printStackTrace()
  }

  override fun d(){}

  override fun e(size: y5.h_2): Boolean {
    // Both sides must be larger than 100; a side that is not a y5.a_2 counts as unbounded.
    val first = size.a
    // Example: a with k = 101 and b not a y5.a_2 gives 101 > 100 and Int.MAX_VALUE > 100, so true;
    // a with k = 100 fails the first test and returns false.
    if ((if (first is y5.a_2) first.k else Int.MAX_VALUE) > 100) {
      val second = size.b
      if ((if (second is y5.a_2) second.k else Int.MAX_VALUE) > 100) {
        return true
      }
    }
    return false
  }

  /**
   * The cast is unchecked, so a scope of any other type throws ClassCastException.
   */
  override fun i(scope: e1.e_2) {
    (scope as g0_2).a()
  }

  /**
   * Always returns null, whatever the inputs.
   */
  override fun c(s: String?, s1: String?): String? {
    return  null
  }

  override fun onSuccess() {}

  override fun h(event: KeyEvent): t0_2? {
    // Shift+Alt is tested before Alt alone, so the SELECT_ variants win when both modifiers are
    // held; for example Alt with key i1_2.k yields HOME, and Shift+Alt with the same key yields
    // SELECT_HOME.
    val command: t0_2? = if (event.isShiftPressed && event.isAltPressed) {
      when {
        k1.a_2.a(
          androidx.compose.ui.input.key.a_2.b(event),
          i1_2.i
        ) -> t0_2.SELECT_LINE_LEFT
        k1.a_2.a(
          androidx.compose.ui.input.key.a_2.b(event),
          i1_2.j
        ) -> t0_2.SELECT_LINE_RIGHT
        k1.a_2.a(
          androidx.compose.ui.input.key.a_2.b(event),
          i1_2.k
        ) -> t0_2.SELECT_HOME
        k1.a_2.a(
          androidx.compose.ui.input.key.a_2.b(event),
          i1_2.l
        ) -> t0_2.SELECT_END
        else -> null
      }
    } else if (event.isAltPressed) {
      when {
        k1.a_2.a(
          androidx.compose.ui.input.key.a_2.b(event),
          i1_2.i
        ) -> t0_2.LINE_LEFT
        k1.a_2.a(
          androidx.compose.ui.input.key.a_2.b(event),
          i1_2.j
        ) -> t0_2.LINE_RIGHT
        k1.a_2.a(androidx.compose.ui.input.key.a_2.b(event), i1_2.k) -> t0_2.HOME
        k1.a_2.a(androidx.compose.ui.input.key.a_2.b(event), i1_2.l) -> t0_2.END
        else -> null
      }
    } else {
      null
    }
    // Any event with no Alt mapping, including unmatched keys inside an Alt branch, falls back to
    // x0_2.a.h(event).
    return command ?: x0_2.a.h(event)
  }

  override fun j(): Boolean {
    // Holding c6.l_2.a keeps the counter, timestamp and cached flag consistent when several
    // threads call this at once.
    synchronized(c6.l_2.a) {
      // The post-increment hands back the value from before the increment, so after a reset the
      // listing is repeated on the call that reads 30.
      val count = c6.l_2.c++
      // Re-lists the directory at most every 30 calls or 30 seconds; allowed while it holds fewer than 800 entries.
      if (count >= 30 || SystemClock.uptimeMillis() > c6.l_2.d + 30000) {
        c6.l_2.c = 0
        c6.l_2.d = SystemClock.uptimeMillis()
        val names = c6.l_2.b.list()
        // A null result from list() is treated as an empty array, which makes the flag true.
        c6.l_2.e = (names ?: arrayOf()).size < 800
      }
      return c6.l_2.e
    }
  }

  /**
   * Emits the error state: a column holding the text from error.a() and, when error.b() is
   * present, an action button. Bits 0xe of changed track the modifier, bits 0x70 track the error,
   * and bit 1 of defaults selects the default modifier.
   */
  fun errorContent(
      modifier: x0.m_2,
      error: LoadableError,
      parentComposer: m0.j_2,
      changed: Int,
      defaults: Int
  ) {
    val composer: z_2 = parentComposer.o(579059131)
    val defaultModifier = defaults and 1
    var dirty: Int
    var actualModifier: x0.m_2
    if (defaultModifier != 0) {
      // Example: changed = 0 with defaults = 1 gives dirty = 6, so the modifier is not compared.
      dirty = changed or 6
      actualModifier = modifier
    } else if ((changed and 0xe) == 0) {
      actualModifier = modifier
      // The modifier adds 4 when composer.H reports it, else 2.
      dirty = changed or (if (composer.H(modifier)) 4 else 2)
    } else {
      actualModifier = modifier
      dirty = changed
    }
    if ((defaults and 2) != 0) {
      dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
      dirty = dirty or (if (composer.H(error)) 32 else 16)
    }
    // Example: modifier bits 2 and error bits 16 give 18, so the body may be skipped when
    // composer.r() agrees; error bits 32 leave only 2, so the body runs.
    if ((dirty and 0x5b) == 18 && composer.r()) {
      composer.v()
    } else {
      val emptyModifier = x0.j_2.c
      // The default modifier replaces the argument only on the path that runs the body.
      if (defaultModifier != 0) {
        actualModifier = emptyModifier
      }
      m0.a0_2.a
      val columnModifier = androidx.compose.foundation.layout.a_2.v(actualModifier, ck.b_2.b(composer).i.d)
      val alignment = o6.f_2.M
      val arrangement = v.l_2.e
      composer.e(-483455358)
      val measurePolicy: k0 = v.a0_2.a(arrangement, alignment, composer)
      composer.e(-1323940314)
      val compositeKey = j1_2.A0(composer)
      val localMap: x1_2 = composer.O()
      val factory = r1.g_2.b
      val content = androidx.compose.ui.layout.a_2.m(columnModifier)
      // If composer.a is not an m0.d_2, j1_2.J0() is called and a NullPointerException is thrown
      // before any node is created.
      if (composer.a !is m0.d_2) {
        j1_2.J0()
        throw NullPointerException()
      }
      composer.q()
      // composer.M picks between creating the node through factory and reusing an existing one
      // with A().
      if (composer.M) {
        composer.t(factory)
      } else {
        composer.A()
      }
      i0.H1(composer, measurePolicy, r1.g_2.f)
      i0.H1(composer, localMap, r1.g_2.e)
      val setCompositeKey: f0_2 = r1.g_2.i
      // The composite key is written only while inserting or when the stored value differs from
      // it.
      if (composer.M || composer.d0() != compositeKey) {
        m4.b0_2.s(compositeKey, composer, compositeKey, setCompositeKey)
      }
      content.invoke(m4.b0_2.o(composer, "composer", composer), composer, 0)
      composer.e(2058660585)
      vd.b_2.D(null, error.a(), null, false, fk.f_2.H(composer).i, null, 0L, null, null, null, 0L, null, i2.l_2(3),
          0, false, 0, 0, null, null, null, null, composer, 0, 0, 0, 2093037)
      composer.e(-1291195196)
      // The action is only shown when the error provides one.
      if (error.b() != null) {
        val actionModifier = androidx.compose.foundation.layout.a_2.v(emptyModifier, ck.b_2.b(composer).i.d)
        composer.e(1157296644)
        val errorChanged = composer.H(error)
        // The click lambda is rebuilt only when the error changed or the stored slot is x_2.p;
        // otherwise the remembered one is reused.
        var action = composer.d0()
        if (errorChanged || action === x_2.p) {
          action = r_2(error, 16)
          composer.I0(action)
        }
        composer.T(false)
        @Suppress("UNCHECKED_CAST")
        vb.a_2.H(action as Function0<Unit>, actionModifier, false, null, null, null, ah.a_2.a, composer, 805306368, 508)
      }
      com.google.android.gms.internal.firebase_auth_api.a_2.x(composer, false, false, true, false)
      composer.T(false)
    }
    // When a scope is returned, it keeps a u_2 built from this call's arguments in scope.d.
    val scope: d2_2? = composer.W()
    if (scope != null) {
      scope.d = u_2(this, actualModifier, error, changed, defaults, 10)
    }
  }

  /**
   * Emits the loading state through b1_2.a, using the same dirty-bit scheme as errorContent but
   * for the modifier alone.
   */
  fun loadingContent(modifier: x0.m_2, parentComposer: m0.j_2, changed: Int, defaults: Int) {
    val composer: z_2 = parentComposer.o(-683669101)
    val defaultModifier = defaults and 1
    val dirty: Int
    if (defaultModifier != 0) {
      dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
      dirty = (if (composer.H(modifier)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    val actualModifier: x0.m_2
    // Example: changed = 0 and composer.H false gives dirty = 2, so the call is skipped when
    // composer.r() is true.
    if ((dirty and 0xb) == 2 && composer.r()) {
      composer.v()
      actualModifier = modifier
    } else {
      actualModifier = if (defaultModifier != 0) x0.j_2.c else modifier
      m0.a0_2.a
      // Only the modifier bits of dirty (dirty and 0xe) are passed on.
      b1_2.a(0.0f, 0.0f, dirty and 0xe, 14, 0L, composer, actualModifier)
    }
    val scope: d2_2? = composer.W()
    if (scope != null) {
      scope.d = w.l_2(this, actualModifier, changed, defaults, 7)
    }
  }

  /**
   * ac.v_2.a is read for its side effect before zzqe.zzal() supplies the result.
   */
  override fun zza(): Any? {
    ac.v_2.a
    return zzqe.zzal()
  }

  fun createOpenHelper(
      configuration: z4.d_2
  ): z4.f_2 {
    // The five configuration fields are passed to a5.h_2 in the same order.
    val openHelper: z4.f_2 = a5.h_2(
        configuration.a,
        configuration.b,
        configuration.c,
        configuration.d,
        configuration.e
    )

    var  openHelper1=openHelper
    // Wrapping is skipped when the helper already has the Sentry type, so it is never wrapped
    // twice.
    if( !(openHelper is io.sentry.android.sqlite.e_2)) {
       openHelper1 = io.sentry.android.sqlite.e_2(openHelper)
    }

    return openHelper1
  }

  /**
   * Null definitions and definitions with no tracks leave null at their index; one track yields an
   * eb.u_2, and more than one yields an eb.b_2 that uses the checkpoint at the same index.
   */
  fun createSelections(definitions: Array<eb.r_2?>, bandwidthMeter: gb.e_2): Array<t_2?> {
    val checkpoints: s1_2 = eb.b_2.u(definitions)
    val selections = arrayOfNulls<t_2>(definitions.size)
    for (index in definitions.indices) {
      val definition = definitions[index]
      if (definition != null) {
        val tracks = definition.b
        if (tracks.size != 0) {
          val selection: eb.c_2
          if (tracks.size == 1) {
            selection = eb.u_2(tracks[0], definition.c, definition.a)
          } else {
            val group = definition.a
            val type = definition.c
            // The checkpoint cast is unchecked; a value of another type throws ClassCastException.
            val checkpoint = checkpoints.get(index) as q0_2
            selection = eb.b_2(group, tracks, type, bandwidthMeter, 10000L, 25000L, 25000L, 1279, 719, 0.7f, 0.75f,
                checkpoint, hb.a_2.a)
          }
          selections[index] = selection
        }
      }
    }
    return selections
  }

  /**
   * g and k both map an offset to itself.
   */
  override fun g(offset: Int): Int {
      return offset
  }

  override fun k(offset: Int): Int {
      return offset
  }

  companion object {
    /**
     * instanceLock is also the monitor that getImageLoader synchronizes on.
     */
    @JvmField
    val instanceLock = ComposeSupport()
    @JvmField
    var cachedImageLoader: h_2? = null
    @JvmField
    var sharedHolder: p5.l_2? = null
    @JvmField
    var imageLoaderFactory: v_2? = null

    @JvmField
    val secondInstance = ComposeSupport()

    @JvmField
    val thirdInstance = ComposeSupport()

    @JvmField
    val fourthInstance = ComposeSupport()

    @JvmField
    val fifthInstance = ComposeSupport()

    @JvmField
    val sixthInstance = ComposeSupport()

    @JvmField
    val seventhInstance = ComposeSupport()

    @JvmField
    val eighthInstance = ComposeSupport()

    @JvmField
    val ninthInstance = ComposeSupport()

    @JvmField
    val tenthInstance = ComposeSupport()

    @JvmField
    val eleventhInstance = ComposeSupport()

    @JvmField
    val twelfthInstance = ComposeSupport()

    @JvmField
    val thirteenthInstance = ComposeSupport()

    @JvmField
    val fourteenthInstance = ComposeSupport()

    @JvmField
    val fifteenthInstance = ComposeSupport()

    @JvmField
    val sixteenthInstance = ComposeSupport()

    /**
     * Companion initializers and init blocks run in source order, so f0.m_2(2) is created before
     * KIND_ZERO and f0.m_2(3) after KIND_FOUR; both init results are discarded.
     */
    init {
      f0.m_2(2)
    }

    @JvmField
    val KIND_ZERO: f0.m_2 = f0.m_2(0)

    @JvmField
    val KIND_FOUR = f0.m_2(4)

    init {
      f0.m_2(3)
    }

    @JvmField
    val KIND_ONE = f0.m_2(1)

    @JvmStatic
    fun getBrowserSignInPrefs(
        context: Context,
        appName: String?
    ): SharedPreferences {
      // appName is appended to the file name through String.format, so a null appName yields the
      // literal text "null"; the file is opened in private mode.
      return context.getSharedPreferences(
          String.format("com.google.firebase.auth.internal" + ".browserSignInSessionStore.%s", appName),
          Context.MODE_PRIVATE
      )
    }

    @JvmStatic
    fun clearAllPrefs(prefs: SharedPreferences) {
      // All keys are removed through one editor and applied asynchronously; an empty store still
      // calls apply.
      val prefEditor = prefs.edit()
      for (key in prefs.all.keys) {
        prefEditor.remove(key)
      }
      prefEditor.apply()
    }

    @JvmStatic
    fun computeTextRange(value: b0_2, src: Long, f: f0.n_2): Long {
      val annotatedString: a0_2 = value.a
      if (annotatedString.a.isEmpty()) {
        return c0_2.c
      }
      val lastValidOffset = w_2.y(annotatedString.a)
      val start = f.invoke(jo.k_2.d((src shr 32).toInt(), 0, lastValidOffset))
          .a
      val end = f.invoke(jo.k_2.d(c0_2.c(src), 0, lastValidOffset)).a
      val newStart = if (c0_2.f(src)) {
        c0_2.c(start)
      } else {
        (start shr 32).toInt()
      }
      val newEnd = if (c0_2.f(src)) {
        (end shr 32).toInt()
      } else {
        c0_2.c(end)
      }
      return kotlin.jvm.internal.p_2.N(newStart, newEnd)
    }

    @JvmStatic
    fun isLayoutDebugEnabled(): Boolean {
      // The first call stores the SystemProperties class and its getBoolean method in
      // AndroidComposeView, and later calls reuse them; any exception, or a result that is not a
      // Boolean, yields false.
      return try {
        var local = AndroidComposeView.J0
        if (local == null) {
          local = Class.forName("android.os.SystemProperties").also {
            AndroidComposeView.J0 = it
          }
          AndroidComposeView.K0 = local.getDeclaredMethod(
              "getBoolean",
              String::class.java, java.lang.Boolean.TYPE
          )
        }
        (AndroidComposeView.K0?.invoke(null, "debug.layout", false) as? Boolean) ?: false
      } catch (e: Exception) {
        false
      }
    }
    /**
     * Returns the area of the triangle whose x coordinates are `t[0..2]` and y coordinates `t[3..5]`.
     */
    @JvmStatic
    fun transformArea(t: FloatArray): Float {
      // Example: t = [0, 0, 2, 0, 0, 2] leaves only t[2]*t[5] = 4, so the result is 4 * 0.5 = 2; a
      // negative sum is negated.
      val area = (t[2] * t[5] + (t[1] * t[4] + t[0] * t[3]) - t[3] * t[4] - t[1] * t[2] - t[0] * t[5]) * 0.5f
      return if (area < 0) -area else area
    }

    /**
     * Returns constraints with a fixed [width] and [height], packed into a [Long].
     */
    @JvmStatic
    fun fixed(width: Int, height: Int): Long {
      // Negative sizes throw IllegalArgumentException before packing.
      require(width >= 0 && height >= 0) {
        "width($width) and height($height) must be >= 0"
      }
      return this.packConstraints(
          width, width,
          height, height
      )
    }

    /**
     * Returns constraints with a fixed [height] and an unbounded width.
     */
    @JvmStatic
    fun fixedHeight(height: Int): Long {
      require(height >= 0) { "height($height) must be >= 0" }
      // Int.MAX_VALUE as the maximum marks the width as unbounded, with a minimum of 0.
      return this.packConstraints(
          0, Int.MAX_VALUE,
          height, height
      )
    }

    /**
     * Returns constraints with a fixed [width] and an unbounded height.
     */
    @JvmStatic
    fun fixedWidth(width: Int): Long {
      require(width >= 0) { "width($width) must be >= 0" }
      return this.packConstraints(
          width, width,
          0, Int.MAX_VALUE
      )
    }

    @JvmStatic
    fun sizeToBits(x: Int): Int {
      return when {
        // The comparison is strict, so x = 8191 needs 15 bits, not 13; anything from 262143 up
        // throws.
        x < ((1 shl 13) - 1) -> 13 // x < 8191
        x < ((1 shl 15) - 1) -> 15 // x < 32767
        x < ((1 shl 16) - 1) -> 16 // x < 65535
        x < ((1 shl 18) - 1) -> 18 // x < 262143
        else -> throw IllegalArgumentException(
            "Can't represent a size of $x in Constraints"
        )
      }
    }

    /**
     * Returns the provided minWidth, maxWidth, minHeight, and maxHeight packed into a Long value.
     */
    @JvmStatic
    fun packConstraints(
        minWidth: Int,
        maxWidth: Int,
        minHeight: Int,
        maxHeight: Int
    ): Long {
      // An unbounded maximum sizes the field by its minimum instead.
      val height = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
      val heightBits = sizeToBits(height)
      val width = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
      val widthBits = sizeToBits(width)
      // Example: width 100 and height 100 need 13 + 13 = 26 bits and pass; width 70000 (18) with
      // height 20000 (15) needs 33 and throws.
      require(widthBits + heightBits <= 31) {
        "Can't represent a width of $width and height of $height in Constraints"
      }
      // The width bit count is recorded as a two-bit tag in the lowest bits of the result.
      val bits = when (widthBits) {
        13 -> 3L
        15 -> 2L
        16 -> 0L
        18 -> 1L
        else -> error("Should only have the provided constants.")
      }
      // Maximums are stored plus one, so 0 marks unbounded; for example maxWidth 100 is stored as
      // 101.
      val maxWidthInserted = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
      val maxHeightInserted = if (maxHeight == Int.MAX_VALUE) 0 else maxHeight + 1
      // minWidth sits at bit 2 and maxWidth + 1 at bit 33, while the height fields start at an
      // offset read from m2.a_2.b by tag.
      val minHeightOffset = m2.a_2.b[bits.toInt()]
      return ((maxWidthInserted.toLong() shl 33) or
          (bits or (minWidth.toLong() shl 2)) or
          (minHeight.toLong() shl minHeightOffset) or
          (maxHeightInserted.toLong() shl minHeightOffset + 31))
    }
    /**
     * Returns the shared [h_2], creating it once from the registered factory, from the application
     * context when it is a [v_2], or else with a default [g_2] builder.
     */
    @JvmStatic
    fun getImageLoader(context: Context): h_2 {

      // The cache is checked before and again after taking the lock, so only one loader is ever
      // stored; the factory is cleared once used.
      return cachedImageLoader ?: synchronized(instanceLock) {
        cachedImageLoader ?: run {
          (imageLoaderFactory?.a?.imageLoader
              ?: (context.applicationContext as? v_2)?.a?.imageLoader
              ?: g_2(context).a()).also {
            imageLoaderFactory = null
            cachedImageLoader = it
          }
        }
      }
    }

    @JvmStatic
    fun isPunctuation(cp: Int): Boolean {
      // Returns true for any of the seven Unicode punctuation categories listed.
      return when (Character.getType(cp)) {
        Character.CONNECTOR_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(), Character.END_PUNCTUATION.toInt(), Character.FINAL_QUOTE_PUNCTUATION.toInt(), Character.INITIAL_QUOTE_PUNCTUATION.toInt(), Character.OTHER_PUNCTUATION.toInt(), Character.START_PUNCTUATION.toInt() -> true
        else -> {
          false
        }
      }
    }

    // Forces the view to rebuild its display list through hidden View members; failures are recorded in r2.t.
    @JvmStatic
    fun invalidateDisplayList(view: View) {
      try {
        // r2.s makes the lookup run only once, even if it failed; from API 28 the method and field
        // are found by calling Class.getDeclaredMethod and getDeclaredField reflectively.
        if (!r2.s) {
          r2.s = true
          if (Build.VERSION.SDK_INT < 28) {
            r2.q = View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
            r2.r = View::class.java.getDeclaredField("mRecreateDisplayList")
          } else {
            r2.q = Class::class.java.getDeclaredMethod(
                "getDeclaredMethod",
                String::class.java, arrayOf<Class<*>>()::class.java
            ).invoke(
                View::class.java,
                "updateDisplayListIfDirty", arrayOf<Class<*>>()
            ) as Method
            val mGetDeclaredField = Class::class.java.getDeclaredMethod(
                "getDeclaredField",
                String::class.java
            )
            r2.r = mGetDeclaredField.invoke(
                View::class.java,
                "mRecreateDisplayList"
            ) as Field
          }
          r2.q?.setAccessible(true)
          r2.r?.setAccessible(true)
        }
        // The flag is set before the update method runs; if either member is null, that step is
        // skipped.
        r2.r?.setBoolean(view, true)
        r2.q?.invoke(view)
      } catch (e: Throwable) {
        r2.t = true
      }
    }
  }

}
