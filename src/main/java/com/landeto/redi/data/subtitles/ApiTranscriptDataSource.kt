/*
 * Loads a WebVTT subtitle for a transcript key from one of three sources, checked in order: a
 * bundled asset when the URI points into android_asset, a stored file when the offline repository
 * has a record, otherwise a network download. The stream is read fully as UTF-8 text, then walked
 * block by block with media3's WebVTT helpers: the header is validated, note blocks are skipped,
 * the STYLE line is consumed and cues are parsed. Cues are sorted by start time and flattened into
 * single-line TranscriptCue entries. A missing stream or a DecodeException ends in
 * Transcript.createError rather than an exception.
 */
package com.landeto.redi.data.subtitles

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.landeto.redi.data.offline.OfflineRepository
import com.landeto.redi.data.repository.DataSource
import androidx.media3.common.ParserException as ParseException
import androidx.media3.extractor.text.SubtitleDecoderException as DecodeException
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import app.units.runLogged
import okhttp3.ResponseBody
import timber.log.Timber
import androidx.media3.common.util.ParsableByteArray as ByteArrayReader
import androidx.media3.extractor.text.webvtt.WebvttCueInfo as CueInfo
import androidx.media3.extractor.text.webvtt.WebvttCueParser
import androidx.media3.extractor.text.webvtt.WebvttCssStyle
import androidx.media3.extractor.text.webvtt.WebvttParserUtil as WebvttHeaderParser

/**
 * A line starting with this prefix opens a comment block, which is skipped up to the next empty
 * line.
 */
private const val WEBVTT_DECODER_COMMENT_START = "NOTE"
/**
 * Only a line exactly equal to this counts, and only that one line is consumed.
 */
private const val WEBVTT_DECODER_STYLE_START = "STYLE"

/**
 * Data source that loads a subtitle (aka: transcript) from the app assets, offline storage or the network.
 */
class ApiTranscriptDataSource(
    private val context: Context,
    private val apiService: FileDownloadService,
    private val offlineRepository: OfflineRepository,
) : DataSource.Api<VideoTranscriptRepository.Key, ResponseBody, Transcript>() {

  override suspend fun retrieve(key: VideoTranscriptRepository.Key): Transcript {

    val subtitlesStream: InputStream? = run {
      // Looked up before the branch, but an asset URI still wins even when an offline record
      // exists.
      val dbOfflineSubtitle = offlineRepository.getOfflineSubtitle(
        courseId = key.courseId,
        bookId = key.cardId,
        subtitleUrl = key.subtitleUri,
      )
      when {
        key.subtitleUri.startsWith(prefix = "file:///android_asset") -> runLogged(
          "parseAssetSubtitleUri(${key.subtitleUri})"
        ) {
          try {
            val assetName = Uri.parse(key.subtitleUri).lastPathSegment ?: ""
            context.assets.open(assetName)
          } catch (t: Throwable) {
            t.printStackTrace()
            null
          }
        }
        dbOfflineSubtitle != null -> runLogged(
          "parseLocalSubtitleUri(${dbOfflineSubtitle.uri})"
        ) {
          try {
            val subtitleFile = File(dbOfflineSubtitle.uri)
            val fis = subtitleFile.inputStream()
            // Wrapping lets Sentry instrument reads of this file; any error while opening leads to
            // a null stream.
            return@runLogged SentryFileInputStream.Factory.create(fis, subtitleFile)
          } catch (t: Throwable) {
            //  we can't do much here so just return null
          }
          return@runLogged null
        }
        else -> runLogged("fetchSubtitlesFromNetwork(${key.subtitleUri})") {
          try {
            // A null body or any thrown error gives a null stream, which leads to the fetch-failed
            // branch below.
            return@runLogged apiService.downloadFile(key.subtitleUri).execute().body()?.byteStream()
          } catch (t: Throwable) {
            //  we can't do much here so just return null
            return@runLogged null
          }
        }
      }
    }

    // Both the stream and the reader are closed after the text is read.
    val data = subtitlesStream?.use { InputStreamReader(it, Charsets.UTF_8).use { it.readText() } }

    if (data != null) {
      // The media3 parser works on bytes, so the text is encoded back to UTF-8.
      val reader = ByteArrayReader(data.toByteArray(Charsets.UTF_8))
      try {
        val subtitles = runLogged("decoding subtitles") {
          // no CSS styles are collected, so the cue parser always gets an empty list
          val styles = ArrayList<WebvttCssStyle>()
          try {
            // The parse error is converted so the outer catch turns a bad header into an error
            // transcript.
            WebvttHeaderParser.validateWebvttHeaderLine(reader)
          } catch (e: ParseException) {
            throw DecodeException(e)
          }
          // skip the remaining header lines
          while (!TextUtils.isEmpty(reader.readLine())) {
          }
          val cueInfos = ArrayList<CueInfo>()
          while (true) {
            // Every classification sets a non-None event, so the inner loop reads one line;
            // position keeps that line's start.
            var event: WebVttDecoderEvent = WebVttDecoderEvent.None
            var position = 0
            while (event == WebVttDecoderEvent.None) {
              position = reader.position
              val line = reader.readLine()
              event = when {
                line == null -> WebVttDecoderEvent.EOF
                WEBVTT_DECODER_STYLE_START == line -> WebVttDecoderEvent.StyleBlock
                line.startsWith(WEBVTT_DECODER_COMMENT_START) -> WebVttDecoderEvent.Comment
                else -> WebVttDecoderEvent.Cue
              }
            }
            // rewind so the block is read again from its first line
            reader.setPosition(position)
            if (event == WebVttDecoderEvent.EOF) {
              break
            }
            if (event == WebVttDecoderEvent.Comment) {
              // Consumes the comment block up to and including its blank line.
              while (!TextUtils.isEmpty(reader.readLine())) {
              }
              continue
            }
            if (event == WebVttDecoderEvent.StyleBlock) {
              reader.readLine()
              continue
            }
            if (event == WebVttDecoderEvent.Cue) {
              // A null result from parseCue drops that block.
              WebvttCueParser.parseCue(reader, styles)?.let { cueInfos.add(it) }
            }
          }
          // For example, cue text "Hello\nworld" becomes "Hello world"; cues with null text are
          // omitted.
          cueInfos.sortedBy { it.startTimeUs }.mapNotNull { cueInfo ->
            cueInfo.cue.text?.let { text ->
              TranscriptCue(Regex("\\n").replace(text, " "), cueInfo.startTimeUs, cueInfo.endTimeUs)
            }
          }
        }
        return Transcript(
          courseId = key.courseId,
          cardId = key.cardId,
          mediaContentId = key.mediaContentId,
          uri = key.subtitleUri,
          cues = subtitles,
        )
      } catch (t: DecodeException) {
        // Only DecodeException is caught here; control falls through to the error transcript.
        Timber.d("retrieve(${key.subtitleUri}) decode failed")
      }
    } else {
      Timber.d("retrieve(${key.subtitleUri}) fetch failed")
    }

    // The error result carries only the course and card ids.
    return Transcript.createError(key.courseId, key.cardId)
  }

}
