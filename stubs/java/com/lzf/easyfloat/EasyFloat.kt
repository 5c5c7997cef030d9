// Stand-in for the EasyFloat floating-window library (com.lzf.easyfloat), which no registry we can
// reach serves. It has only the members the app calls, as a small working widget: the layout is
// inflated into a holder that is laid over the activity's content view at the given gravity and
// offsets, and is kept per tag until it is dismissed or its window goes away.
// Written in Kotlin rather than Java because the app's registerCallback { hide {} show {}
// createResult { ... } } block needs a lambda with a receiver, which a Java signature cannot declare.
package com.lzf.easyfloat

import android.animation.Animator
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

object EasyFloat {

    private class Shown(val holder: FrameLayout, val view: View)

    private val shown = HashMap<String, Shown>()

    fun with(activity: Activity): Builder = Builder(activity)

    fun dismiss(tag: String) {
        val entry = shown.remove(tag) ?: return
        (entry.holder.parent as? ViewGroup)?.removeView(entry.holder)
    }

    fun isShow(tag: String): Boolean = shown.containsKey(tag)

    fun getFloatView(tag: String): View? = shown[tag]?.view

    class Callbacks internal constructor() {
        internal var onShow: ((View) -> Unit)? = null
        internal var onCreateResult: ((Boolean, String?, View?) -> Unit)? = null

        // There is no hide operation in this stand-in, so this action never runs.
        fun hide(action: (View) -> Unit) {
        }

        fun show(action: (View) -> Unit) {
            onShow = action
        }

        fun createResult(action: (Boolean, String?, View?) -> Unit) {
            onCreateResult = action
        }
    }

    class Builder internal constructor(private val activity: Activity) {
        private var tag: String = activity.javaClass.name
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private var animator: Animator? = null
        private var dragEnable = true
        private var gravity = 0
        private var offsetX = 0
        private var offsetY = 0
        private var callbacks: Callbacks? = null

        fun setTag(tag: String): Builder {
            this.tag = tag
            return this
        }

        fun setLayout(layoutId: Int, invokeView: (View) -> Unit): Builder {
            this.layoutId = layoutId
            this.invokeView = invokeView
            return this
        }

        // A given animator is started on the float once it is shown; null shows it without one.
        fun setAnimator(animator: Animator?): Builder {
            this.animator = animator
            return this
        }

        fun setDragEnable(dragEnable: Boolean): Builder {
            this.dragEnable = dragEnable
            return this
        }

        // The float is placed by gravity in the content view, then moved by the offsets in pixels.
        fun setGravity(gravity: Int, offsetX: Int, offsetY: Int): Builder {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
            return this
        }

        fun registerCallback(builder: Callbacks.() -> Unit): Builder {
            callbacks = Callbacks().apply(builder)
            return this
        }

        fun show() {
            val result = callbacks?.onCreateResult
            if (layoutId == 0) {
                result?.invoke(false, "No layout was set", null)
                return
            }
            if (shown.containsKey(tag)) {
                result?.invoke(false, "A float with tag $tag is already shown", null)
                return
            }
            val parent = activity.findViewById<View>(android.R.id.content) as? FrameLayout
                ?: activity.window.decorView as? FrameLayout
            if (parent == null) {
                result?.invoke(false, "The activity has no content view to show the float in", null)
                return
            }

            val holder = FrameLayout(activity)
            val view = LayoutInflater.from(activity).inflate(layoutId, holder, false)
            holder.addView(view)
            holder.translationX = offsetX.toFloat()
            holder.translationY = offsetY.toFloat()
            if (dragEnable) {
                holder.setOnTouchListener(DragListener())
            }
            val tag = tag
            // The entry goes when its window is torn down, so a float left on a destroyed
            // activity is not kept.
            holder.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    if (shown[tag]?.holder === holder) {
                        shown.remove(tag)
                    }
                }
            })
            parent.addView(
                holder,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    gravity
                )
            )
            // Registered before the layout callback, so that callback can already look the view up
            // by its tag.
            shown[tag] = Shown(holder, view)
            invokeView?.invoke(view)
            animator?.apply {
                setTarget(holder)
                start()
            }
            callbacks?.onShow?.invoke(view)
            result?.invoke(true, null, view)
        }
    }

    // Moves the float with the finger over any part of it whose touches its children do not take.
    private class DragListener : View.OnTouchListener {
        private var lastX = 0f
        private var lastY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    v.translationX += event.rawX - lastX
                    v.translationY += event.rawY - lastY
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            return true
        }
    }
}
