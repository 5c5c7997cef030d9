/*
 * A stateless object that builds a new SpecialSelectMonthAgeDialogFragment each time it is
 * invoked, usable as a lazy initializer.
 */
package com.dalridor.course.view.activity

import com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment

internal object PianoCourseActivitySelectMonthAgeDialogFactory : () -> SpecialSelectMonthAgeDialogFragment {
    override fun invoke(): SpecialSelectMonthAgeDialogFragment {
        return SpecialSelectMonthAgeDialogFragment()
    }
}
