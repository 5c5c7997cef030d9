/*
 * The view is driven in two steps. setPath stores the source and the output folder, then reads the
 * length and first frame on a worker thread. Back on the UI thread, it sets both bars' maximum to
 * the length in milliseconds, moves the end bar to the end and reports whether a length was found.
 * Done converts the two bar positions to microseconds and cuts on a second worker thread, then
 * posts either the new file's path or a failure. Every listener call arrives on the UI thread.
 * onDestroy sets the volatile destroyed flag, which ends the copy loop early and makes
 * already-posted results be dropped, and it clears the listener.
 */
package com.dalridor.wonder.growthrecord.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.dalridor.wonder.growthrecord.R
import java.io.File
import java.nio.ByteBuffer

/**
 * Cuts a stretch out of a video: it shows the video's first frame, two bars for the start and the
 * end of the stretch, and cancel and done buttons. Done copies the stretch's samples (from the key
 * frame before its start) into a new mp4 in the output folder, without re-encoding.
 */
class ClipVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * The load and clip callbacks are posted to the UI thread, and onCancel comes from a click, so
     * all three run there.
     */
    interface IClipVideoListener {
        /** The video was read (its length and first frame), or could not be. */
        fun onFinishVideo(isSuccess: Boolean)

        /**
         * path is the absolute path of the mp4 just written.
         */
        fun onClipFinishVideo(path: String)

        fun onCancel()
    }

    private val frame = ImageView(context)
    private val range = TextView(context)
    private val startBar = SeekBar(context)
    private val endBar = SeekBar(context)
    private var listener: IClipVideoListener? = null
    private var src = ""
    private var outDir = ""
    /**
     * Volatile because the worker threads read it while the UI thread sets it.
     */
    @Volatile
    private var destroyed = false

    /** The video's length in ms, 0 until it is read. */
    var duration = 0L
        private set

    init {
        orientation = VERTICAL
        // The frame has height 0 and weight 1, so it takes whatever height the bars and buttons
        // leave.
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        range.gravity = Gravity.CENTER
        addView(range)
        addView(startBar)
        addView(endBar)
        val buttons = LinearLayout(context)
        buttons.addView(button(R.string.growthrecord_cancel) { listener?.onCancel() })
        buttons.addView(button(R.string.growthrecord_clip_done) { clip() })
        addView(buttons)
        val change = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // the start stays before the end
                if (bar === startBar && progress > endBar.progress) startBar.progress = endBar.progress
                // Setting a bar's progress here calls this listener again, but the clamped value
                // passes the test, so the calls stop. Example: with the end at 5000, dragging the
                // start to 6000 sets it back to 5000.
                if (bar === endBar && progress < startBar.progress) endBar.progress = startBar.progress
                range.text = "${time(startBar.progress)} - ${time(endBar.progress)}"
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        }
        startBar.setOnSeekBarChangeListener(change)
        endBar.setOnSeekBarChangeListener(change)
    }

    private fun button(text: Int, onClick: () -> Unit) = TextView(context).apply {
        setText(text)
        gravity = Gravity.CENTER
        // The padding is in pixels, not dp.
        setPadding(0, 30, 0, 30)
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        setOnClickListener { onClick() }
    }

    /**
     * Example: 75000 ms gives 01:15. Minutes are not wrapped, so 3900000 ms gives 65:00.
     */
    private fun time(ms: Int) = String.format("%02d:%02d", ms / 60000, ms / 1000 % 60)

    fun setIClipVideoListener(listener: IClipVideoListener) {
        this.listener = listener
    }

    /** Reads the video at [src] (off the main thread); clips are written into [outDir]. */
    fun setPath(src: String?, outDir: String) {
        // A null source becomes an empty string.
        this.src = src ?: ""
        this.outDir = outDir
        Thread {
            var length = 0L
            var first: Bitmap? = null
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(this.src)
                // A missing or non-numeric duration leaves the length at 0.
                length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                first = retriever.getFrameAtTime(0)
            } catch (e: RuntimeException) {
                // Any RuntimeException while reading leaves the length at 0 and no frame, which is
                // reported as a failure below.
                e.printStackTrace()
            } finally {
                // The retriever is released whether or not the read succeeded.
                retriever.release()
            }
            // The bars and the frame are views, so the results are applied on the UI thread.
            post {
                if (destroyed) return@post
                duration = length
                frame.setImageBitmap(first)
                startBar.max = length.toInt()
                endBar.max = length.toInt()
                startBar.progress = 0
                endBar.progress = length.toInt()
                // Success depends only on a length above 0, even if no frame could be taken.
                listener?.onFinishVideo(length > 0)
            }
        }.start()
    }

    private fun clip() {
        // Done does nothing until a length has been read.
        if (duration <= 0) return
        // The bars hold milliseconds and the extractor works in microseconds: 1500 becomes
        // 1500000.
        val startUs = startBar.progress * 1000L
        val endUs = endBar.progress * 1000L
        // The current time in milliseconds names the file, so clips in one folder get different
        // names unless two are made within the same millisecond.
        val out = File(outDir, "clip_" + System.currentTimeMillis() + ".mp4")
        Thread {
            val ok = try {
                cut(startUs, endUs, out)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            post {
                if (destroyed) return@post
                // A failed cut is reported through onFinishVideo(false), the same call used for a
                // failed read.
                if (ok) listener?.onClipFinishVideo(out.absolutePath) else listener?.onFinishVideo(false)
            }
        }.start()
    }

    private fun cut(startUs: Long, endUs: Long, out: File) {
        val extractor = MediaExtractor()
        val muxer = MediaMuxer(out.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            extractor.setDataSource(src)
            // Every source track is added with its own format before start, mapping each source
            // index to its muxer index.
            val tracks = (0 until extractor.trackCount).associateWith { muxer.addTrack(extractor.getTrackFormat(it)) }
            muxer.start()
            // One 1 MiB buffer is reused for every sample of every track.
            val buffer = ByteBuffer.allocate(1 shl 20)
            val info = MediaCodec.BufferInfo()
            for ((track, target) in tracks) {
                // Only one track is selected at a time, so each read returns that track's samples
                // alone.
                extractor.selectTrack(track)
                // The seek lands on the key frame at or before the start. Samples between that key
                // frame and the start all get time 0: starting at 3000000 with a key frame at
                // 2000000, the second of samples before 3000000 is stamped 0.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                while (!destroyed) {
                    info.size = extractor.readSampleData(buffer, 0)
                    val at = extractor.sampleTime
                    // The loop stops at the end of the track, when the size is negative, or at the
                    // first sample past the end.
                    if (info.size < 0 || at > endUs) break
                    info.offset = 0
                    info.presentationTimeUs = maxOf(0L, at - startUs)
                    info.flags = extractor.sampleFlags
                    // Sample flags are copied so key frames stay marked in the new file.
                    muxer.writeSampleData(target, buffer, info)
                    extractor.advance()
                }
                // Unselecting before the next track keeps its samples out of that track's reads.
                extractor.unselectTrack(track)
            }
            // Runs even when the loop was cut short by destroyed; the muxer and extractor are then
            // released in every case.
            muxer.stop()
        } finally {
            muxer.release()
            extractor.release()
        }
    }

    fun onDestroy() {
        // Set before the listener is cleared; the worker threads check this flag.
        destroyed = true
        listener = null
    }
}
