package com.dalridor.host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.net.manager.NetDataStore
import com.dalridor.net.retrofit.ServerAddressManager
import com.dalridor.resource.service.PlayerService
import com.dalridor.stub.BackendStub
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The host's side for the tests and the start: the back-end stand-in (one per run, since the
 * app's Retrofit clients keep their base URL), the host setting that points the app at it, and
 * the waits, lookups and prints a person would do on a device.
 */
object Host {
    val backend: BackendStub by lazy { BackendStub.start(0) }

    /**
     * What a device gives the app before its screens start: the API host pointing at the
     * back-end stand-in, the permissions the user allowed, and the player service that every
     * screen binds (Robolectric creates no service on bind by itself).
     */
    fun prepare() {
        val url = backend.url()
        runBlocking { NetDataStore.instance.putSettingString(ServerAddressManager.HOST_KEY, url) }
        val app = RuntimeEnvironment.getApplication()
        // The user taps "allow" on each permission the app asks for.
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val player = Robolectric.setupService(PlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlayerService::class.java), player.onBind(Intent(app, PlayerService::class.java))
        )
    }

    /** Runs the main looper (and its clock) until cond holds; network calls run on real threads. */
    fun waitUntil(timeoutMs: Long = 30_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun peekStartedActivity(): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    fun nextStartedActivity(): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The text of the last toast: its own text, or the text of the view it shows. */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: toast.view?.let { visibleText(it).firstOrNull() }
    }

    fun dialogs(activity: Activity): List<DialogFragment> =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.filter { it.dialog?.isShowing == true } ?: emptyList()

    /** The text of every shown TextView (and EditText hint) under view, in layout order. */
    fun visibleText(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.let { listOf(it.text, it.hint) }
            ?.filterNotNull()?.map { it.toString() }?.filter { it.isNotBlank() } ?: emptyList()
        val children = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).flatMap { visibleText(group.getChildAt(it)) }
        } ?: emptyList()
        return own + children
    }

    /** The activity's screen and the dialogs shown over it, as text. */
    fun screenText(activity: Activity): List<String> =
        visibleText(activity.window.decorView) +
                dialogs(activity).flatMap { visibleText(it.dialog!!.window!!.decorView) }
}

/** A tap on the view with this id, as a person would tap it. */
fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** The list's row at this position as a person sees it: laid out on the screen, with a height; else null. */
fun RecyclerView.shownRow(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView
    ?.takeIf { it.height > 0 && it.getGlobalVisibleRect(Rect()) }

/** Text typed into the field with this id. */
fun Activity.type(id: Int, text: String) = findViewById<android.widget.EditText>(id).setText(text)
