/*
 * Returns a new PianoPlayRhythmFragment on every call, as a no-argument function for lazy
 * creation.
 */
package com.dalridor.course.view.activity

import com.dalridor.course.view.fragment.PianoPlayRhythmFragment

internal object RhythemFragmentFactory : () -> PianoPlayRhythmFragment {
    override fun invoke(): PianoPlayRhythmFragment {
        return PianoPlayRhythmFragment()
    }

}
