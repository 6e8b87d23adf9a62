/*
 * Draws an image as a composable lambda in one of two modes, fixed by which constructor built it:
 * mode 0 takes SVG text in data and recolors it through CSS, while mode 1 passes data to the
 * loader unchanged and reports painter sizes to a callback. Both paths build a request, size it
 * from the stored width and height capped by the bound width, and create a painter from it. A
 * DeviceLayoutCheck kept in state then tells whether the image's orientation mismatches the
 * device. When fitToBounds is set, the frame's width and height are swapped on a mismatch and the
 * image sits in a column; otherwise it is drawn directly with tint and click handling.
 */
package app.layout

import android.content.Context
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.platform.p0_2
import app.textfield.j1_2
import app.dialog.ClickHandler
import java.nio.ByteBuffer
import app.compose.o1_2
import app.compose.t3_2
import app.compose.u3_2
import app.compose.x1_2
import p1.k0
import app.dispatch.l1_2
import timber.log.Timber
import to.i0

public class SvgImageContent : eo.c_2<v.x_2, m0.j_2, Int, Unit> {
    /**
     * 0 or 1, set only by the constructor used, and it decides which render path runs and how
     * extra, widthValue and heightValue are cast.
     */
    @JvmField
    val mode: Int

    /**
     * In mode 0 the string is turned into bytes and wrapped in a ByteBuffer; in mode 1 it is
     * handed to the builder as it is.
     */
    @JvmField
    val data: String?

    @JvmField
    val description: String?

    @JvmField
    val extra: Any?

    @JvmField
    val fitToBounds: Boolean

    /**
     * The image draw call receives only (flags shr 3) and 0x70; for example flags 0x80 gives 0x10.
     * Mode 0's ClickModifier receives the whole value.
     */
    @JvmField
    val flags: Int

    /**
     * Typed Comparable so both constructors can store their own type here: m2.d_2 in mode 0, Int
     * in mode 1. Each render path casts it back, and the casts hold only because mode and
     * constructor always match.
     */
    @JvmField
    val heightValue: Comparable<*>?

    @JvmField
    val modifier: p1.j_2

    /**
     * Used only when fitToBounds is false; the framed layout never attaches a click.
     */
    @JvmField
    val onClick: Function0<Unit>?

    @JvmField
    val tint: c1.q_2?

    @JvmField
    val widthValue: Comparable<*>?

    override fun invoke(paddingValues: v.x_2, composer: m0.j_2, int: Int) {
        // Every call goes straight to render, which picks the path from mode.
        render(paddingValues, composer, int)
    }

    /**
     * Mode 0 pairs with the constructor taking m2.d_2 sizes and a color; every other mode value
     * takes the Int path.
     */
    public fun render(paddingValues: v.x_2, composer: m0.j_2, int: Int) {
        return when (mode) {
            0 -> {
                renderDimensions(paddingValues, composer, int)
            }
            else -> {
                renderInteger(paddingValues, composer, int)
            }
        }
    }

    /**
     * Builds the request from SVG text, injects a CSS color and sizes the request from m2.d_2
     * values. It then draws the image either in a swappable frame or directly.
     */
    private fun renderDimensions(paddingValues: v.x_2, composer: m0.j_2, int: Int) {
        val empty = `in`.x_2.p
        val integer = 0
        val verticalAlignment = o6.f_2.I
        val horizontalAlignment = o6.f_2.L
        val baseModifier = x0.j_2.c
        // Drawing is skipped only when the masked value equals 18 and composer.r() is true. For
        // example, int 0 becomes 2 or 4 depending on composer.H(paddingValues), and 2 and 0x5b is
        // 2, so it draws. int 18 keeps its low bits, 18 and 0x5b is 18, and composer.v() runs
        // instead.
        if (((if ((int and 0xe) == 0) int or (if (composer.H(paddingValues)) 4 else 2) else int) and 0x5b) == 18
            && composer.r()
        ) {
            composer.v()
        } else {
            val trace: o1_2 = m0.a0_2.a
            composer.e(-812326635)
            val localContext: u3_2 = p0_2.b
            val builderCoil = x5.g_2(composer.y(localContext) as Context)
            val buffer: ByteBuffer?
            if (data != null) {
                val bytes = data.toByteArray(kotlin.text.b_2.b)
                buffer = ByteBuffer.wrap(bytes)
            } else {
                buffer = null
            }
            // A null data string leaves the buffer null, so the request gets no content.
            builderCoil.c = buffer
            builderCoil.L = y5.g_2.FIT
            val width = widthValue as m2.d_2?
            val height = heightValue as m2.d_2?
            val cssColor = extra as c1.q_2?
            composer.e(-812326607)
            // Both sizes must be present. Width is converted and then capped by the bound width
            // from paddingValues.d(), while height is only converted. For example, 800 against a
            // bound of 600 requests 600 by the given height.
            if (width != null && height != null) {
                val maxWidthPx = go.c_2.c(vd.b_2.Z1(width.b, composer))
                val boundsWidthPx = go.c_2.c(vd.b_2.Z1(paddingValues.d(), composer))
                // Never request more than the available width
                val targetWidth = if (maxWidthPx > boundsWidthPx) boundsWidthPx else maxWidthPx
                val targetHeight = go.c_2.c(vd.b_2.Z1(height.b, composer))
                val targetSize = y5.h_2(y5.a_2(targetWidth), y5.a_2(targetHeight))
                builderCoil.K = y5.e_2(targetSize)
                builderCoil.M = null
                builderCoil.N = null
                builderCoil.O = null
            } else {
                // With either dimension missing, the request gets the fixed y5.h_2.c instead of a
                // computed size.
                val originalSize = y5.h_2.c
                builderCoil.K = y5.e_2(originalSize)
                builderCoil.M = null
                builderCoil.N = null
                builderCoil.O = null
            }
            composer.F()
            // extra holds the color in this mode; without it, the color comes from whatever
            // composer.y(g0.d0_2.a) supplies.
            val colorValue = if (cssColor == null) (composer.y(g0.d0_2.a) as c1.q_2).a else cssColor.a
            val args = arrayOfNulls<Any>(4)
            val argb = androidx.compose.ui.graphics.a_2.w(colorValue)
            // The "and 0xff" after each shift drops the higher bits, including the sign bits that
            // a high alpha value leaves after shr 24.
            args[0] = argb shr 16 and 0xff
            args[1] = argb shr 8 and 0xff
            args[2] = argb and 0xff
            args[3] = argb shr 24 and 0xff
            // Alpha moves from the front of the packed int to the end of the string. For example,
            // argb 0xFF336699 gives the args 0x33, 0x66, 0x99, 0xFF and the text "#336699ff".
            val hexColor = ag.p_2.r(args, 4, "#%02x%02x%02x%02x", "format(format, *args)")
            // Logs on every pass through this branch.
            Timber.a.a(m4.b0_2.i("InlineSvgImage: color: ", hexColor))
            // The SVG renderer picks up the color through this CSS parameter
            x5.g_2.c(builderCoil, "coil#css", "svg { color: " + hexColor + " }")
            composer.F()
            builderCoil.b(true)
            val request = builderCoil.a()
            val imageLoader = m5.a_2.x(composer.y(localContext) as Context)
            val filterQuality = e1.f_2.c
            composer.e(1157296644)
            val dataChanged = composer.H(data)
            var stateCallback = composer.f()
            // The callback is rebuilt only when composer.H(data) is true or when nothing is cached
            // yet (the empty sentinel). Otherwise the stored instance is reused, so the painter
            // sees the same object while data stays the same.
            if (dataChanged || stateCallback === empty) {
                stateCallback = l1_2(data, 11)
                composer.B(stateCallback)
            }
            composer.F()
            val onState = stateCallback as Function1<*, *>?
            val contentScale = modifier
            composer.e(2140758544)
            val defaultFlags = n5.z_2.b
            // The state callback is wrapped in c.g_2 only when present. Mode 1 passes null here
            // and uses a size callback instead.
            val painter = vd.b_2.F1(
                request, imageLoader, androidx.room.b_2.k,
                if (onState != null) c.g_2(13, null, null, onState) else null, contentScale, filterQuality, composer, 0
            )
            composer.F()
            // Read on every pass, and it is the only key for rebuilding the orientation state
            // below.
            val deviceClass = composer.y(app.adaptive.DeviceClassLocals.LocalDeviceClass) as app.adaptive.DeviceClass
            composer.e(1157296644)
            val deviceChanged = composer.H(deviceClass)
            var orientation = composer.f()
            // The DeviceLayoutCheck captures the painter from its creation pass and is rebuilt
            // only when deviceClass changes. Its result is true for a wider-than-tall image on a
            // phone or a taller-than-wide one on a tablet; a square or unsized image gives false.
            if (deviceChanged || orientation === empty) {
                orientation = j1_2.i0(DeviceLayoutCheck(painter, deviceClass, 0))
                composer.B(orientation)
            }
            composer.F()
            val rotateState = orientation as t3_2
            if (fitToBounds) {
                composer.e(-812324173)
                // Swap the frame's width and height when the orientation doesn't fit the device
                val pair: Pair<m2.d_2, m2.d_2>
                // With d() at 200 and c() at 300, a mismatch gives a frame 300 wide and 200 tall;
                // otherwise the frame is 200 wide and 300 tall.
                if (rotateState.value as Boolean) {
                    val heightDp = m2.d_2(paddingValues.c())
                    val widthDp = m2.d_2(paddingValues.d())
                    pair = Pair(heightDp, widthDp)
                } else {
                    val widthDp = m2.d_2(paddingValues.d())
                    val heightDp = m2.d_2(paddingValues.c())
                    pair = Pair(widthDp, heightDp)
                }
                val frameWidth = pair.first.b
                val frameHeight = pair.second.b
                // OrientationModifiers.svg is added only when the orientation mismatches; the
                // alignment modifiers are always applied.
                val columnModifier = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.y(
                        y1.ConditionalModifiers.thenIf(
                            baseModifier,
                            rotateState.value as Boolean, app.richtext.OrientationModifiers.svg
                        ), horizontalAlignment, true
                    ), verticalAlignment, true
                )
                val contentDescription = description
                // The calls from here to the end of the branch match renderInteger's framed branch
                // step for step. Only the modifier given to the image differs.
                composer.e(-483455358)
                val measurePolicy: k0 = v.a0_2.a(v.l_2.c, horizontalAlignment, composer)
                composer.e(-1323940314)
                val keyHash = j1_2.A0(composer)
                val localMap: x1_2 = composer.z()
                val nodeConstructor = r1.g_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.m(columnModifier)
                // Calls j1_2.J0 whenever composer.s() is not an m0.d_2, before any node work.
                if (composer.s() !is m0.d_2) {
                    j1_2.J0()
                }
                composer.q()
                // composer.l() chooses between composer.t with the node constructor and
                // composer.A.
                if (composer.l()) {
                    composer.t(nodeConstructor)
                } else {
                    composer.A()
                }
                i0.H1(composer, measurePolicy, r1.g_2.f)
                i0.H1(composer, localMap, r1.g_2.e)
                val setKeyHash = r1.g_2.i
                // The key hash is written when composer.l() is true or when the cached value
                // differs from keyHash.
                if (composer.l() || composer.f() != keyHash) {
                    m4.b0_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                m4.b0_2.y(composer, "composer", composer, skippableContent, composer, integer, 2058660585)
                // The tint is applied before the width and height, and this branch adds no click
                // handling.
                androidx.compose.foundation.a_2.b(
                    painter, contentDescription,
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.t(
                            y1.ConditionalModifiers.thenIf(
                                baseModifier,
                                tint != null, app.animation.TintModifier(tint, 2)
                            ), frameWidth
                        ), frameHeight
                    ), null, null, 0.0f, null, composer, flags shr 3 and 0x70, 120
                )
                composer.F()
                composer.G()
                composer.F()
                composer.F()
                composer.F()
            } else {
                composer.e(-812323027)
                // Tint comes first, then ClickModifier only when onClick is non-null, so without a
                // tint or a click the modifier is baseModifier unchanged.
                androidx.compose.foundation.a_2.b(
                    painter, description,
                    y1.ConditionalModifiers.thenIf(
                        y1.ConditionalModifiers.thenIf(baseModifier, tint != null, app.animation.TintModifier(tint, 3)),
                        onClick != null, app.history.ClickModifier(flags, 11, onClick)
                    ),
                    null, null, 0.0f, null, composer, flags shr 3 and 0x70, 120
                )
                composer.F()
            }
            val traceEnd: o1_2 = m0.a0_2.a
        }
    }

    /**
     * Loads data as given, sizes the request from Int values and reports the painter's size to the
     * callback held in extra. It then draws the image in a swappable frame or directly with a
     * remembered click handler.
     */
    private fun renderInteger(paddingValues: v.x_2, composer: m0.j_2, int: Int) {
        val empty = `in`.x_2.p
        val integer = 0
        val verticalAlignment = o6.f_2.I
        val horizontalAlignment = o6.f_2.L
        val baseModifier = x0.j_2.c
        // Same skip test as renderDimensions, so int 18 with composer.r() true skips drawing.
        if (((if ((int and 0xe) == 0) int or (if (composer.H(paddingValues)) 4 else 2) else int) and 0x5b) == 18
            && composer.r()
        ) {
            composer.v()
        } else {
            val trace: o1_2 = m0.a0_2.a
            composer.e(1106993427)
            val localContext: u3_2 = p0_2.b
            val builderCoil = x5.g_2(composer.y(localContext) as Context)
            builderCoil.c = data
            // Unlike mode 0, this call comes before sizing, and no CSS parameter is added.
            builderCoil.b(true)
            val widthAsInt = widthValue as Int?
            val heightAsInt = heightValue as Int?
            if (widthAsInt != null && heightAsInt != null) {
                // The Int values are used as stored, with no composer conversion. Only the bound
                // width still passes through go.c_2.c and vd.b_2.Z1. For example, 1000 against a
                // bound of 720 requests 720.
                val maxWidth: Int = widthAsInt
                val boundsWidthPx = go.c_2.c(vd.b_2.Z1(paddingValues.d(), composer))
                // Never request more than the available width
                val targetWidth = if (maxWidth > boundsWidthPx) boundsWidthPx else maxWidth
                val targetHeight: Int = heightAsInt
                val targetSize = y5.h_2(y5.a_2(targetWidth), y5.a_2(targetHeight))
                builderCoil.K = y5.e_2(targetSize)
                builderCoil.M = null
                builderCoil.N = null
                builderCoil.O = null
            } else {
                // With either Int missing, the request gets the fixed y5.h_2.c, as in mode 0.
                val originalSize = y5.h_2.c
                builderCoil.K = y5.e_2(originalSize)
                builderCoil.M = null
                builderCoil.N = null
                builderCoil.O = null
            }
            composer.F()
            val request = builderCoil.a()
            val imageLoader = m5.a_2.x(composer.y(localContext) as Context)
            val contentScale = modifier
            val filterQuality = e1.f_2.c
            val shiftedFlags = flags shr 3
            // No state callback and the value 12 are passed here, where mode 0 passes its callback
            // wrapper and 0.
            val painter = vd.b_2.F1(request, imageLoader, null, null, contentScale, filterQuality, composer, 12)
            val density = composer.y(h1_2.e) as m2.b_2
            val deviceClass = composer.y(app.adaptive.DeviceClassLocals.LocalDeviceClass) as app.adaptive.DeviceClass
            // intrinsicSize stays null until the painter's value returns a non-null result from
            // a(); after that it wraps that result's h().
            val painterImage = (painter.r.value as n5.i_2).a()
            val intrinsicSize: b1.f_2?
            if (painterImage != null) {
                intrinsicSize = b1.f_2(painterImage.h())
            } else {
                intrinsicSize = null
            }
            val onSizeChanged = extra as Function1<*, *>?
            composer.e(1618982084)
            // Using "or" rather than "||" runs all three composer.H calls on every pass, so the
            // number of calls never depends on an earlier result. The size callback is rebuilt
            // when any of painter, callback or density changes.
            val effectKeysChanged = composer.H(painter) or composer.H(onSizeChanged) or composer.H(density)
            var sizeEffect = composer.f()
            if (effectKeysChanged || sizeEffect === empty) {
                sizeEffect = PainterSizeCallback(painter, onSizeChanged, density, null)
                composer.B(sizeEffect)
            }
            composer.F()
            // The remembered PainterSizeCallback is handed to vb.a_2.x together with
            // intrinsicSize, which may still be null.
            vb.a_2.x(intrinsicSize, sizeEffect as Function2<*, *, *>, composer)
            composer.e(1157296644)
            val deviceChanged = composer.H(deviceClass)
            var orientation = composer.f()
            if (deviceChanged || orientation === empty) {
                // Mode 1 gives the same result as mode 0, because DeviceLayoutCheck runs
                // checkLayout for every mode.
                orientation = j1_2.i0(DeviceLayoutCheck(painter, deviceClass, 1))
                composer.B(orientation)
            }
            composer.F()
            val rotateState = orientation as t3_2
            if (fitToBounds) {
                composer.e(1106995644)
                // Swap the frame's width and height when the orientation doesn't fit the device
                val pair: Pair<m2.d_2, m2.d_2>
                if (rotateState.value as Boolean) {
                    val heightDp = m2.d_2(paddingValues.c())
                    val widthDp = m2.d_2(paddingValues.d())
                    pair = Pair(heightDp, widthDp)
                } else {
                    val widthDp = m2.d_2(paddingValues.d())
                    val heightDp = m2.d_2(paddingValues.c())
                    pair = Pair(widthDp, heightDp)
                }
                val frameWidth = pair.first.b
                val frameHeight = pair.second.b
                // OrientationModifiers.image is added on a mismatch, where mode 0 uses the svg
                // variant.
                val columnModifier = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.y(
                        y1.ConditionalModifiers.thenIf(
                            baseModifier,
                            rotateState.value as Boolean, app.richtext.OrientationModifiers.image
                        ), horizontalAlignment, true
                    ), verticalAlignment, true
                )
                val contentDescription = description
                composer.e(-483455358)
                val measurePolicy: k0 = v.a0_2.a(v.l_2.c, horizontalAlignment, composer)
                composer.e(-1323940314)
                val keyHash = j1_2.A0(composer)
                val localMap: x1_2 = composer.z()
                val nodeConstructor = r1.g_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.m(columnModifier)
                if (composer.s() !is m0.d_2) {
                    j1_2.J0()
                }
                composer.q()
                if (composer.l()) {
                    composer.t(nodeConstructor)
                } else {
                    composer.A()
                }
                i0.H1(composer, measurePolicy, r1.g_2.f)
                i0.H1(composer, localMap, r1.g_2.e)
                val setKeyHash = r1.g_2.i
                if (composer.l() || composer.f() != keyHash) {
                    m4.b0_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                m4.b0_2.y(composer, "composer", composer, skippableContent, composer, integer, 2058660585)
                // The order differs from mode 0: the size comes first, then ImageTints.fitted only
                // for a non-null tint, then padding from the theme's imagePadding.
                androidx.compose.foundation.a_2.b(
                    painter, contentDescription,
                    androidx.compose.foundation.layout.a_2.v(
                        y1.ConditionalModifiers.thenIfNotNull(
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.d_2.t(baseModifier, frameWidth), frameHeight
                            ), tint, app.compose2.ImageTints.fitted
                        ), app.design.AppTheme.dimensions(composer).imagePadding
                    ), null, null, 0.0f, null, composer, shiftedFlags and 0x70, 120
                )
                composer.F()
                composer.G()
                composer.F()
                composer.F()
                composer.F()
            } else {
                // clickable ends up false exactly when onClick is null. A ClickHandler is still
                // created and remembered, keyed on onClick, so the modifier call always receives
                // one.
                var clickable = true
                composer.e(1106996841)
                val contentDescription = description
                val tintModifier = y1.ConditionalModifiers.thenIfNotNull(baseModifier, tint, app.compose2.ImageTints.plain)
                if (onClick == null) {
                    clickable = false
                }
                composer.e(1157296644)
                val onClickChanged = composer.H(onClick)
                var clickHandler = composer.f()
                if (onClickChanged || clickHandler === empty) {
                    clickHandler = ClickHandler(11, onClick)
                    composer.B(clickHandler)
                }
                composer.F()
                androidx.compose.foundation.a_2.b(
                    painter, contentDescription,
                    androidx.compose.foundation.a_2.k(tintModifier, clickable, clickHandler as Function0<*>, 6),
                    null, null, 0.0f, null, composer, shiftedFlags and 0x70, 120
                )
                composer.F()
            }
            val traceEnd: o1_2 = m0.a0_2.a
        }
    }

    /**
     * Sets up mode 0. extra carries the CSS color, and the sizes are m2.d_2 values that
     * renderDimensions casts back.
     */
    constructor(
        data: String?,
        flags: Int,
        modifier: p1.j_2,
        fitToBounds: Boolean,
        description: String?,
        tint: c1.q_2?,
        onClick: Function0<Unit>?,
        widthValue: m2.d_2?,
        heightValue: m2.d_2?,
        extra: c1.q_2?
    ) {
        mode = 0
        this.data = data
        this.flags = flags
        this.modifier = modifier
        this.fitToBounds = fitToBounds
        this.description = description
        this.tint = tint
        this.onClick = onClick
        this.widthValue = widthValue
        this.heightValue = heightValue
        this.extra = extra
    }

    /**
     * Sets up mode 1. extra carries the size callback, and the sizes are plain Ints that
     * renderInteger casts back.
     */
    constructor(
        data: String?,
        modifier: p1.j_2,
        flags: Int,
        extra: Function1<*, *>?,
        fitToBounds: Boolean,
        description: String?,
        tint: c1.q_2?,
        onClick: Function0<Unit>?,
        widthValue: Int?,
        heightValue: Int?
    ) {
        mode = 1
        this.data = data
        this.modifier = modifier
        this.flags = flags
        this.extra = extra
        this.fitToBounds = fitToBounds
        this.description = description
        this.tint = tint
        this.onClick = onClick
        this.widthValue = widthValue
        this.heightValue = heightValue
    }
}
