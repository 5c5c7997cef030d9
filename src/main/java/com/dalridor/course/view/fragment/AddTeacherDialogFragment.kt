/*
 * Shows a dialog, passes this fragment to its binding, and dismisses the dialog when the close
 * icon is tapped.
 */
package com.dalridor.course.view.fragment

import android.view.View
import com.dalridor.base.view.SimpleDialogFragment
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseLayoutDialogAddTeacherBinding

class AddTeacherDialogFragment : SimpleDialogFragment<CourseLayoutDialogAddTeacherBinding>() {
    override fun setContentView(): Int = R.layout.course_layout_dialog_add_teacher

    override fun init() {
        super.init()
        // The fragment is handed to the binding as its view variable, which the layout can use to
        // route clicks to onClick.
        binding.view = this
    }

    override fun onClick(view: View) {
        // The base handling runs before the id dispatch on each click.
        super.onClick(view)
        when (view.id) {
            R.id.tv_add_teacher -> {
            }

            R.id.iv_close -> {
                dismiss()
            }

        }
    }
}
