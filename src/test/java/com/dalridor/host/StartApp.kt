package com.dalridor.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.view.activity.LaunchActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the back-end stand-in, then App and LaunchActivity under Robolectric. It
 * follows where the app goes, prints each screen reached (activity and visible text) and saves a
 * picture of it in target/screens. On the protocol dialog it taps agree, as a first-time user does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val screens = File("target/screens").apply { mkdirs() }
    private var count = 0

    @Test
    fun start() {
        Host.prepare()
        println("back-end stand-in: ${Host.backend.url()}")
        var screen: ActivityController<out Activity> = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        while (true) {
            val activity = screen.get()
            settle(activity)
            show(activity)
            Host.dialogs(activity).firstOrNull()?.dialog?.findViewById<View>(R.id.tv_agree)?.let {
                it.performClick()
                settle(activity)
            }
            // As the system does, a screen that finished goes away before the next one shows.
            if (activity.isFinishing) screen.pause().stop().destroy()
            val next = Host.nextStartedActivity() ?: break
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            screen = Robolectric.buildActivity(type, next).setup()
        }
    }

    /** Lets the screen do what it does on its own: at most a few seconds, less once it moves on. */
    private fun settle(activity: Activity) {
        runCatching {
            Host.waitUntil(3_000) {
                Host.dialogs(activity).isNotEmpty() || activity.isFinishing || Host.peekStartedActivity() != null
            }
        }
    }

    private fun show(activity: Activity) {
        count++
        val name = activity.javaClass.simpleName
        println("screen $count: $name")
        Host.screenText(activity).forEach { println("  | $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        Host.dialogs(activity).forEach {
            val view = it.dialog!!.window!!.decorView
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        val file = File(screens, "%02d-%s.png".format(count, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $file")
    }
}
