/*
 * Splits a start-code-delimited H.265 stream into NAL units, writes every incoming byte to a track
 * output and reports sample boundaries with timestamps and sync flags. e() must run before c(),
 * because it creates trackOutput and sampleReader, which c() and feedNalBytes dereference with !!.
 * f() supplies the PES time recorded at each new NAL unit. Bytes between start codes feed the VPS,
 * SPS, PPS and SEI buffers. Once all three parameter sets are complete, one video/hevc format is
 * emitted, and SEI payloads are passed on with the current time.
 */
package hevc

import e9.p0_2
import e9.q0_2
import e9.r0_2
import hb.u_2
import hb.x_2
import hn.k_2
import java.util.Collections
import kotlin.jvm.internal.p_2
import m9.n_2
import m9.y_2
import v4.g0_2
import hevc.f0_2
import hevc.i_2
import hevc.r_2
import xb.g_2

/**
 * Extracts individual samples from an H.265 bytestream.
 */
class H265Reader(val payloadReader: r0_2) : i_2 {
  var trackOutput: y_2? = null
  var sampleReader: r_2? = null
  var hasOutputFormat = false
  var totalBytesWritten = 0L
  /**
   * Passed to u_2.b on every scan and cleared in a().
   */
  val prefixFlags = BooleanArray(3)
  /**
   * Each buffer is built with one NAL unit type constant and receives the same byte ranges and
   * types in c() and feedNalBytes.
   */
  val vps: g0_2 = g0_2(VPS_NUT)
  val sps: g0_2 = g0_2(SPS_NUT)
  val pps: g0_2 = g0_2(PPS_NUT)
  val prefixSei: g0_2 = g0_2(PREFIX_SEI_NUT)
  val suffixSei: g0_2 = g0_2(SUFFIX_SEI_NUT)

  var formatId: String? = null
  var pesTimeUs = TIME_UNSET
  val seiWrapper = x_2()

  // Resets all parsing state.
  override fun a() {
    totalBytesWritten = 0
    pesTimeUs = TIME_UNSET
    u_2.a(prefixFlags)
    vps.f()
    sps.f()
    pps.f()
    prefixSei.f()
    suffixSei.f()
    // Only these five flags are cleared; hasOutputFormat, formatId and trackOutput keep their
    // values, so a format already emitted is not emitted again after a reset.
    val sampleReader = sampleReader
    if (sampleReader != null) {
      sampleReader.f = false
      sampleReader.g = false
      sampleReader.h = false
      sampleReader.i = false
      sampleReader.j = false
    }
  }

  override fun e(
    output: n_2,
    idGenerator: f0_2,
  ) {
    idGenerator.a()
    idGenerator.b()
    formatId = idGenerator.e
    idGenerator.b()
    // formatId is read between the two b() calls, and the track is requested with idGenerator.d
    // and type 2; payloadReader then receives the same output and generator.
    val trackOutput = output.c(idGenerator.d, 2)
    this.trackOutput = trackOutput
    sampleReader = r_2(trackOutput)
    payloadReader.o(output, idGenerator)
  }

  override fun f(
    flags: Int,
    pesTimeUs: Long,
  ) {
    // An unset time keeps the last known PES time instead of overwriting it.
    if (pesTimeUs != TIME_UNSET) {
      this.pesTimeUs = pesTimeUs
    }
  }

  override fun c(input: x_2) {
    g_2.w(trackOutput)
    while (true) {
      val limit = input.c
      var offset = input.b
      val bytesLeft = limit - offset
      if (bytesLeft <= 0) {
        return
      }
      val dataArray = input.a
      // Counted before scanning, so absolutePosition below is the stream position of nalOffset:
      // after 1000 earlier bytes and a 200-byte chunk, a start code 50 bytes before limit sits at
      // 1150.
      totalBytesWritten += bytesLeft.toLong()
      // The whole chunk goes to the track output before any NAL parsing.
      trackOutput!!.d(bytesLeft, input)

      while (offset < limit) {
        val nalOffset = u_2.b(dataArray, offset, limit, prefixFlags)
        if (nalOffset == limit) {
          // We've scanned to the end of the data without finding the start of another NAL unit.
          feedNalBytes(offset, limit, dataArray)
          return
        }

        // The NAL unit header follows the three-byte start code.
        val nextOffset = nalOffset + 3
        // The H.265 NAL header keeps the 6-bit type in bits 1 to 6 of its first byte: 0x40 gives
        // (0x40 & 0x7E) >> 1 = 32, the VPS type.
        val nalUnitType = (dataArray[nextOffset].toInt() and 0x7E) shr 1
        val lengthToNalUnit = nalOffset - offset
        if (lengthToNalUnit > 0) {
          feedNalBytes(offset, nalOffset, dataArray)
        }
        val bytesWrittenPastPosition = limit - nalOffset
        val absolutePosition = totalBytesWritten - bytesWrittenPastPosition
        // A negative length means the start code began before offset; for example, nalOffset =
        // offset - 2 gives a headerOffset of 2.
        val headerOffset = if (lengthToNalUnit < 0) -lengthToNalUnit else 0
        val pesTimeUs = pesTimeUs

        val sampleReader = sampleReader!!
        val hasOutputFormat = hasOutputFormat
        // End of the previous NAL unit: output the pending sample when a new one begins.
        if (sampleReader.j && sampleReader.g) {
          sampleReader.m = sampleReader.c
          sampleReader.j = false
        } else if (sampleReader.h || sampleReader.g) {
          if (hasOutputFormat && sampleReader.i) {
            val nalUnitPosition = sampleReader.b
            // Covers the bytes from the previous unit's start through the end of this chunk; for
            // example, positions 1100 and 1150 with 50 bytes past give 100.
            val nalUnitLength = (absolutePosition - nalUnitPosition).toInt() + bytesWrittenPastPosition
            val sampleTimeUs = sampleReader.l
            if (sampleTimeUs != TIME_UNSET) {
              val flags = if (sampleReader.m) 1 else 0
              // The sample size runs from the pending sample start k to the start of the unit just
              // ended.
              val size = (nalUnitPosition - sampleReader.k).toInt()
              sampleReader.a.f(sampleTimeUs, flags, size, nalUnitLength, null)
            }
          }
          // The unit just ended now starts the next pending sample, taking over its position, time
          // and IRAP flag.
          sampleReader.k = sampleReader.b
          sampleReader.l = sampleReader.e
          sampleReader.m = sampleReader.c
          sampleReader.i = true
        }

        if (!this.hasOutputFormat) {
          vps.e(headerOffset)
          sps.e(headerOffset)
          pps.e(headerOffset)

          if (vps.d && sps.d && pps.d) {
            val output = trackOutput
            val fc = formatId
            val vpsLength = vps.e
            // The codec data is VPS, SPS and PPS joined in that order, sized by the sum of their
            // lengths.
            val list = ByteArray(sps.e + vpsLength + pps.e)
            System.arraycopy(vps.f as ByteArray, 0, list, 0, vpsLength)
            System.arraycopy(sps.f as ByteArray, 0, list, vps.e, sps.e)
            System.arraycopy(pps.f as ByteArray, 0, list, vps.e + sps.e, pps.e)
            val spsData = sps.f as ByteArray
            val seiUnescapedLength = u_2.c(3, sps.e, spsData)
            val format = p_2.o0(
              seiUnescapedLength.a,
              seiUnescapedLength.c,
              seiUnescapedLength.d,
              seiUnescapedLength.f,
              seiUnescapedLength.b,
              seiUnescapedLength.e
            )

            val formatBuilder = p0_2()
            formatBuilder.a = fc
            formatBuilder.k = "video/hevc"
            formatBuilder.h = format
            formatBuilder.p = seiUnescapedLength.g
            formatBuilder.q = seiUnescapedLength.h
            formatBuilder.t = seiUnescapedLength.i
            formatBuilder.m = Collections.singletonList(list)
            output!!.b(q0_2(formatBuilder))
            this.hasOutputFormat = true
          }
        }

        // SEI payloads start after the three-byte start code and the two-byte NAL unit header.
        if (prefixSei.e(headerOffset)) {
          val unescapedLength = u_2.e(prefixSei.f as ByteArray, prefixSei.e)
          seiWrapper.F(prefixSei.f as ByteArray, unescapedLength)
          seiWrapper.I(5)
          k_2.n(pesTimeUs, seiWrapper, payloadReader.d as Array<y_2?>)
        }

        if (suffixSei.e(headerOffset)) {
          val unescapedLength = u_2.e(suffixSei.f as ByteArray, suffixSei.e)
          seiWrapper.F(suffixSei.f as ByteArray, unescapedLength)
          seiWrapper.I(5)
          k_2.n(pesTimeUs, seiWrapper, payloadReader.d as Array<y_2?>)
        }

        // Start of the new NAL unit.
        val nalUnitTimeUs = this.pesTimeUs
        val hasFormat = this.hasOutputFormat
        sampleReader.g = false
        sampleReader.h = false
        sampleReader.e = nalUnitTimeUs
        sampleReader.d = 0
        sampleReader.b = absolutePosition
        // Parameter sets, AUD and prefix SEI (types 32 and up, except suffix SEI 40) close any
        // pending sample at this unit's position.
        if (nalUnitType >= VPS_NUT && nalUnitType != SUFFIX_SEI_NUT) {
          if (sampleReader.i && !sampleReader.j) {
            if (hasFormat) {
              val sampleTimeUs = sampleReader.l
              if (sampleTimeUs != TIME_UNSET) {
                val flags = if (sampleReader.m) 1 else 0
                val size = (absolutePosition - sampleReader.k).toInt()
                sampleReader.a.f(sampleTimeUs, flags, size, bytesWrittenPastPosition, null)
              }
            }
            sampleReader.i = false
          }
          // Types 32 to 35 and prefix SEI set j; h is set only by the first of a run of such
          // units.
          if (nalUnitType in VPS_NUT..35 || nalUnitType == PREFIX_SEI_NUT) {
            sampleReader.h = !sampleReader.j
            sampleReader.j = true
          }
        }
        // H.265 IRAP types are 16 to 21; types 0 to 9 are the other slice types, and for these
        // feedNalBytes reads the slice header's first bit.
        val isIrap = nalUnitType in 16..21
        sampleReader.c = isIrap
        sampleReader.f = isIrap || nalUnitType <= 9

        // Once the format is out, the parameter-set buffers get no further types or bytes.
        if (!this.hasOutputFormat) {
          vps.g(nalUnitType)
          sps.g(nalUnitType)
          pps.g(nalUnitType)
        }
        prefixSei.g(nalUnitType)
        suffixSei.g(nalUnitType)
        // Scanning resumes at the header byte, so the header is included in the next range fed.
        offset = nextOffset
      }
    }
  }

  fun feedNalBytes(
    offset: Int,
    limit: Int,
    data: ByteArray,
  ) {
    val sampleReader = sampleReader!!
    if (sampleReader.f) {
      val nalUnitBytesRead = sampleReader.d
      // d counts bytes of this unit already seen when the header was split across calls: 1 byte
      // seen before gives index offset + 1.
      val bytesPastNalHeader = offset + 2 - nalUnitBytesRead
      if (bytesPastNalHeader < limit) {
        // In H.265 this bit is the slice header's first_slice_segment_in_pic_flag.
        sampleReader.g = (data[bytesPastNalHeader].toInt() and 0x80) != 0
        sampleReader.f = false
      } else {
        sampleReader.d = limit - offset + nalUnitBytesRead
      }
    }

    if (!hasOutputFormat) {
      vps.a(offset, limit, data)
      sps.a(offset, limit, data)
      pps.a(offset, limit, data)
    }
    prefixSei.a(offset, limit, data)
    suffixSei.a(offset, limit, data)
  }

  override fun d() {
    // Do nothing.
  }

  private companion object {
    /**
     * Equals Long.MIN_VALUE + 1 and is used as a marker for "no timestamp".
     */
    const val TIME_UNSET = -9223372036854775807L
    const val VPS_NUT = 32
    const val SPS_NUT = 33
    const val PPS_NUT = 34
    const val PREFIX_SEI_NUT = 39
    const val SUFFIX_SEI_NUT = 40
  }
}
