/*
 * A stateless object that returns a new SpecialSelectMonthAgeDialogFragment on each call, so it
 * can initialize a lazy property.
 */
package com.dalridor.course.view.activity

import com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment

internal object PianoCourseDetailActivitySelectMonthAgeDialogFactory : () -> SpecialSelectMonthAgeDialogFragment {
    override fun invoke(): SpecialSelectMonthAgeDialogFragment {
        return SpecialSelectMonthAgeDialogFragment()
    }
}
