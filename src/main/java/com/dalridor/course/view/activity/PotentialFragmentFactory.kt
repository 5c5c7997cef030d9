/*
 * Returns a new PianoStartPotentialFragment on every call, as a no-argument function for lazy
 * creation.
 */
package com.dalridor.course.view.activity

import com.dalridor.course.view.fragment.PianoStartPotentialFragment

internal object PotentialFragmentFactory : () -> PianoStartPotentialFragment {
    override fun invoke(): PianoStartPotentialFragment {
        return PianoStartPotentialFragment()
    }

}
